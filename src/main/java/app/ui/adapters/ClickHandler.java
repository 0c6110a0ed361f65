/*
 * One click listener class serving several screens: kind picks the action and fixes which types
 * owner and item must be. Kinds 0 and 1 open an app entry's url with a VIEW intent, started from
 * the adapter's fragment host or from GetProDialog itself. Kind 2 stores the tapped category in
 * AppThemeManager and routes it to a dialog or screen; any other kind handles an Item from
 * ItemListView. A kind paired with the wrong argument types fails with ClassCastException only
 * when clicked.
 */
package app.ui.adapters;

import app.ui.fragments.GetProDialog;
import app.ui.fragments.ItemScreenHost;

import app.tasks.TaskUtils;

import androidx.fragment.app.Fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.caltenex.digitalelectronics.ui.activities.ContentActivity;
import com.caltenex.digitalelectronics.ui.activities.ItemListActivity;
import com.caltenex.digitalelectronics.ui.activities.MainActivity;

import app.ui.hosts.ItemListHost;
import app.ui.hosts.MainHost;

import app.content.AppThemeManager;

import app.model.Category;
import app.model.Item;

import app.catalog.AppInfo;

import app.ui.lists.ItemListView;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Argument order is owner, kind, item, which differs from the field order; ItemAdapter passes
     * itself first.
     */
    public ClickHandler(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                ItemAdapter adapter = (ItemAdapter) owner;
                AppInfo app = (AppInfo) item;
                TaskUtils.checkNotNullParameter(adapter, "this$0");
                TaskUtils.checkNotNullParameter(app, "$item");
                // The adapter's host may be unset; without one the click does nothing.
                ItemScreenHost host = (ItemScreenHost) adapter.host;
                if (host != null) {
                    Fragment fragment = host.fragment;
                    // The action string is Intent.ACTION_VIEW, so the system picks whichever app
                    // handles the url.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(app.url));
                    fragment.startActivity(intent);
                }
                break;
            }
            case 1: {
                Fragment fragment = (GetProDialog) owner;
                AppInfo app = (AppInfo) item;
                TaskUtils.checkNotNullParameter(fragment, "this$0");
                TaskUtils.checkNotNullParameter(app, "$proApp");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(app.url));
                // Started from the dialog fragment itself, so no host lookup is needed.
                fragment.startActivity(intent);
                break;
            }
            case 2: {
                ItemAdapter adapter = (ItemAdapter) owner;
                Category category = (Category) item;
                TaskUtils.checkNotNullParameter(adapter, "this$0");
                TaskUtils.checkNotNullParameter(category, "$item");
                MainHost host = (MainHost) adapter.host;
                if (host != null) {
                    // Stored before branching, so a premium tap also updates selectedCategory.
                    AppThemeManager.getInstance().selectedCategory = category;
                    boolean premium = category.premium;
                    MainActivity activity = host.activity;
                    // A premium category opens GetProDialog rather than any screen.
                    if (premium) {
                        new GetProDialog().show(activity.getSupportFragmentManager(), "GetProDialog");
                    } else if (TaskUtils.areEqual(category.name, "Apps")) {
                        activity.startScreen(null, ContentActivity.class);
                    } else {
                        activity.startScreen(new Bundle(), ItemListActivity.class);
                    }
                }
                break;
            }
            default: {
                ItemListView adapter = (ItemListView) owner;
                Item selected = (Item) item;
                TaskUtils.checkNotNullParameter(adapter, "this$0");
                TaskUtils.checkNotNullParameter(selected, "$item");
                // As with categories, no host means no action.
                ItemListHost host = adapter.host;
                if (host != null) {
                    boolean premium = selected.premium;
                    ItemListActivity activity = host.activity;
                    // Premium items only show the dialog and, unlike categories, leave
                    // selectedItem unchanged.
                    if (premium) {
                        new GetProDialog().show(activity.getSupportFragmentManager(), "GetProDialog");
                    } else {
                        // Set only on the path that opens ContentActivity.
                        AppThemeManager.getInstance().selectedItem = selected;
                        Bundle bundle = new Bundle();
                        // Passes the current filter under the "searchText" key.
                        bundle.putString("searchText", activity.currentFilter);
                        activity.startScreen(bundle, ContentActivity.class);
                    }
                }
                break;
            }
        }
    }
}
