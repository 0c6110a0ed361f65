/*
 * RecyclerView adapter that shows one list in one of two layouts fixed at construction: viewType 0
 * binds AppInfo entries as banner rows, either group headers or app rows with a more button, and
 * any other value binds Category cards. Child views are found once in onCreateViewHolder and kept
 * in binding objects; onBindViewHolder then sets every view each time, because holders are
 * recycled. Clicks go to ClickHandler with this adapter as owner, so the screen must set host for
 * them to do anything.
 */
package app.ui.adapters;

import androidx.viewbinding.ViewBindings;

import app.tasks.TaskUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.catalog.AppInfo;
import app.model.Category;

import app.ui.bindings.BannerBinding;
import app.ui.cards.ItemBinding;
import app.ui.lists.ItemViewHolder;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * getItemCount reads this list's size on every call, so replacing or changing it without
     * notifying the adapter leaves stale rows on screen.
     */
    public List items;
    /**
     * Layout mode: 0 for banner rows, anything else for category cards.
     */
    public final int viewType;
    /**
     * Typed as Object because ClickHandler casts it to ItemScreenHost in banner mode and to
     * MainHost in category mode; null disables clicks.
     */
    public Object host;

    public ItemAdapter(List items, Context context, int viewType) {
        super();
        this.viewType = viewType;
        TaskUtils.checkNotNullParameter(items, "data");
        TaskUtils.checkNotNullParameter(context, "context");
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Both modes count every element of items.
        switch (viewType) {
            default:
                return items.size();
        }
    }

    /**
     * The holder's class must match the mode, which holds when onCreateViewHolder of this same
     * adapter made it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // visible is 0, View.VISIBLE; the literals 8 and 4 below are View.GONE and View.INVISIBLE.
        int visible = 0;
        switch (viewType) {
            case 0: {
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                // Items must be AppInfo in this mode; a Category here throws ClassCastException.
                AppInfo app = (AppInfo) items.get(position);
                boolean isGroup = app.isGroup;
                BannerBinding t = bannerHolder.binding;
                // A group entry renders as a section header only, with header and divider shown
                // and content gone. Otherwise the full row shows. Both branches set all three
                // views because holders are recycled.
                if (isGroup) {
                    ((TextView) t.headerText).setVisibility(visible);
                    ((LinearLayout) t.contentLayout).setVisibility(8);
                    ((View) t.divider).setVisibility(visible);

                    TextView headerText = (TextView) t.headerText;
                    Integer groupRes = app.groupRes;
                    // Group entries need groupRes. The other branch needs iconRes and titleRes.
                    // A null value throws here.
                    TaskUtils.checkNotNull(groupRes);
                    headerText.setText(groupRes.intValue());
                } else {
                    ((TextView) t.headerText).setVisibility(8);
                    ((LinearLayout) t.contentLayout).setVisibility(0);
                    ((View) t.divider).setVisibility(8);
                    ImageView iconView = (ImageView) t.icon;
                    Integer iconRes = app.iconRes;
                    TaskUtils.checkNotNull(iconRes);
                    iconView.setImageResource(iconRes);
                    ((TextView) t.titleText).setText(app.title);
                    TextView subtitle = (TextView) t.subtitle;
                    Integer titleRes = app.titleRes;
                    TaskUtils.checkNotNull(titleRes);
                    subtitle.setText(titleRes.intValue());
                    ((ImageView) t.moreButton).setOnClickListener(new ClickHandler(this, 0, app));
                }
                break;
            }
            default: {
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                // Items must be Category in this mode.
                Category category = (Category) items.get(position);
                ItemBinding t = itemHolder.binding;
                ((TextView) t.title).setText(category.title);

                TextView titleView;
                int colorRes;
                // Only the category named "Favorites" gets the second color resource; the rest of
                // the binding is the same in both branches.
                if (!TaskUtils.areEqual(category.name, "Favorites")) {
                    titleView = (TextView) t.title;
                    colorRes = 2131100496;
                    // The premium indicator is shown only for premium categories; otherwise it is
                    // INVISIBLE, which keeps its layout space.
                    titleView.setTextColor(this.context.getResources().getColor(colorRes));
                    ((ImageView) t.icon).setImageResource(category.iconRes);
                    ((ImageView) t.indicator).setVisibility(!category.premium ? 4 : visible);
                    ((CardView) t.card).setOnClickListener(new ClickHandler(this, 2, category));
                    // Leaves the switch.
                    break;
                } else {
                    titleView = (TextView) t.title;
                    colorRes = 2131100495;
                    titleView.setTextColor(this.context.getResources().getColor(colorRes));
                    ((ImageView) t.icon).setImageResource(category.iconRes);
                    ((ImageView) t.indicator).setVisibility(!category.premium ? 4 : visible);
                    ((CardView) t.card).setOnClickListener(new ClickHandler(this, 2, category));
                    break;
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        // Switches on the field, not the parameter; getItemViewType is not overridden, so the
        // parameter is always 0.
        switch (this.viewType) {
            case 0: {
                TaskUtils.checkNotNullParameter(parent, "parent");
                // Inflated with attachToRoot false: parent supplies layout params and RecyclerView
                // attaches the row itself.
                View root = LayoutInflater.from(context).inflate(2131558437, parent, false);
                // missingId always holds the id being looked up, so a failed lookup leaves the
                // missing view's id for the error message.
                int missingId = 2131361872;
                // Each lookup runs only after the previous one succeeded; the first null falls
                // through to the throw below.
                LinearLayout contentLayout = ViewBindings.findChildViewById(root, missingId);
                if (contentLayout != null) {
                    missingId = 2131361960;
                    View divider = ViewBindings.findChildViewById(root, missingId);
                    if (divider != null) {
                        missingId = 2131361962;
                        TextView headerText = ViewBindings.findChildViewById(root, missingId);
                        if (headerText != null) {
                            missingId = 2131362027;
                            TextView titleText = ViewBindings.findChildViewById(root, missingId);
                            if (titleText != null) {
                                missingId = 2131362042;
                                ImageView iconView = ViewBindings.findChildViewById(root, missingId);
                                if (iconView != null) {
                                    missingId = 2131362068;
                                    ImageView moreButton = ViewBindings.findChildViewById(root, missingId);
                                    if (moreButton != null) {
                                        missingId = 2131362135;
                                        TextView subtitle = ViewBindings.findChildViewById(root, missingId);
                                        if (subtitle != null) {
                                            // The root must be a FrameLayout; the binding keeps
                                            // each child found above.
                                            BannerBinding binding = new BannerBinding((FrameLayout) root, contentLayout, divider, headerText, titleText, iconView, moreButton, subtitle);
                                            return new BannerViewHolder(binding);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // For example, if the divider is absent, missingId still holds the divider's id
                // and the message names that resource.
                String resourceName = root.getResources().getResourceName(missingId);
                // A missing child aborts holder creation here instead of failing later during
                // binding.
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                TaskUtils.checkNotNullParameter(parent, "parent");
                // Card layout: same lookup pattern with three children and a CardView root.
                View root = LayoutInflater.from(context).inflate(2131558438, parent, false);
                // i plays the same role as missingId above.
                int i = 2131362042;
                ImageView iconView = ViewBindings.findChildViewById(root, i);
                if (iconView != null) {
                    i = 2131362043;
                    ImageView indicator = ViewBindings.findChildViewById(root, i);
                    if (indicator != null) {
                        i = 2131362138;
                        TextView title = ViewBindings.findChildViewById(root, i);
                        if (title != null) {
                            ItemBinding binding = new ItemBinding((CardView) root, iconView, indicator, title);
                            return new ItemViewHolder(binding);
                        }
                    }
                }
                // Names whichever of the three lookups failed first.
                String resourceName = root.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
