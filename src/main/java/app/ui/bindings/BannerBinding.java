/*
 * Holds references to the views of one apps list row. A single layout serves both group header
 * rows and app rows, so all of these fields exist on every row. The constructor only stores the
 * given references.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of an apps list row (group header or app).
 */
public final class BannerBinding {
    public final FrameLayout root;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView headerText;
    public final TextView titleText;
    public final ImageView icon;
    public final ImageView moreButton;
    public final TextView subtitle;

    public BannerBinding(FrameLayout root, LinearLayout contentLayout, View divider, TextView headerText, TextView titleText, ImageView icon, ImageView moreButton, TextView subtitle) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.headerText = headerText;
        this.titleText = titleText;
        this.icon = icon;
        this.moreButton = moreButton;
        this.subtitle = subtitle;
    }
}
