/*
 * RecyclerView holder for one banner row that keeps its view binding, so binding code reaches
 * child views without lookups. The binding's root must be a FrameLayout or the cast throws.
 */
package app.ui.adapters;

import android.widget.FrameLayout;

import app.ui.bindings.BannerBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerBinding binding;

    public BannerViewHolder(BannerBinding binding) {
        super((FrameLayout) binding.root);
        this.binding = binding;
    }
}
