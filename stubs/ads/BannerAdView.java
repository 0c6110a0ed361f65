package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner view (not served); see BaseBannerView.
 */
public final class BannerAdView extends BaseBannerView {
    public BannerAdView(Context context) {
        super(context);
    }
}
