/*
 * Holds references to a category card's views: the card itself, its icon, an indicator image and
 * the title. ItemViewHolder keeps one of these per card.
 */
package app.ui.cards;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Views of a category card.
 */
public final class ItemBinding {
    public final CardView card;
    public final ImageView icon;
    public final ImageView indicator;
    public final TextView title;

    public ItemBinding(CardView card, ImageView icon, ImageView indicator, TextView title) {
        this.card = card;
        this.icon = icon;
        this.indicator = indicator;
        this.title = title;
    }
}
