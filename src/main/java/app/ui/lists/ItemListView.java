/*
 * Adapts a list of items to rows of a RecyclerView. Each row is inflated from item_row, and
 * RowHolder caches its icon, indicator and title. Each bind fills those views from the item and
 * installs a ClickHandler of kind 3 that carries the item. Because items is public and mutable, it
 * can be swapped from outside, after which notifyDataSetChanged must be called for the rows to
 * refresh.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.model.Item;
import app.ui.adapters.ClickHandler;
import app.ui.hosts.ItemListHost;

import com.caltenex.digitalelectronics.R;

/**
 * Rows of the chosen category's items: icon, title and a lock mark on premium ones.
 */
public final class ItemListView extends RecyclerView.Adapter<ItemListView.RowHolder> {
    /**
     * A raw List whose entries are cast to Item in onBindViewHolder, so any other element type
     * fails there with a ClassCastException.
     */
    public List items;
    public final Context context;
    public ItemListHost host;

    public ItemListView(List items, String categoryId, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count is the current list's size, so it follows any list assigned to items.
        return items.size();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Item item = (Item) items.get(position);
        holder.icon.setImageResource(item.icon);
        holder.title.setText(item.title);
        // INVISIBLE rather than GONE keeps the lock's space on free items too, so every title
        // stays aligned.
        holder.indicator.setVisibility(item.premium ? View.VISIBLE : View.INVISIBLE);
        // A new listener is set on every bind, so a recycled row always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(new ClickHandler(this, 3, item));
    }

    /**
     * Looks the three views up once per inflated row, so binding does not search the view tree
     * again.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final ImageView indicator;
        final TextView title;

        RowHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.icon);
            indicator = view.findViewById(R.id.indicator);
            title = view.findViewById(R.id.title);
        }
    }
}
