/*
 * Keeps a category card's binding with the card's ViewHolder. The card view is passed to
 * RecyclerView as the holder's item view, so the adapter can reach the card's icon, indicator and
 * title through the binding.
 */
package app.ui.lists;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.cards.ItemBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ItemViewHolder(ItemBinding binding) {
        super(binding.card);
        this.binding = binding;
    }
}
