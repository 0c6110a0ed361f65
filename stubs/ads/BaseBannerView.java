package ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ads SDK's base banner view (not served). A plain, empty view: it keeps the
 * size it is given and counts the loads asked of it; it never calls the network.
 */
public class BaseBannerView extends FrameLayout implements AdLifecycle {
    /** How many times loadAd was called. */
    public int loadCount;
    private AdSize adSize;

    public BaseBannerView(Context context) {
        super(context);
    }

    public final void setAdSize(AdSize size) {
        if (adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        adSize = size;
    }

    public final AdSize getAdSize() {
        return adSize;
    }

    public final void loadAd(AdOptions request) {
        if (adSize == null) {
            throw new IllegalStateException("The ad size must be set before loadAd is called.");
        }
        loadCount++;
    }

    /**
     * Empty here; the SDK's banner pauses, resumes and destroys its ad in these calls.
     */
    @Override
    public final void pause() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void destroy() {
    }
}
