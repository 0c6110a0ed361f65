package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's ad size (not served): a width and a height in dp.
 */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked; the stand-in gives it the standard 50 dp height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Fixed here; the SDK sizes it per device.
        return new AdSize(width, 50);
    }
}
