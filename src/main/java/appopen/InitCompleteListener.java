/*
 * Receives the Mobile Ads start callback and does nothing with it.
 */
package appopen;

import ads.MobileAds;

/**
 * Called when the Mobile Ads SDK has started.
 */
public final class InitCompleteListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
        // Nothing waits for the start: ads are loaded when the screens ask for them.
    }
}
