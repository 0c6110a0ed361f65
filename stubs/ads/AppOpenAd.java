package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's app open ad (not served). load gives a new ad object on the main
 * thread; show counts the show and reports the ad dismissed at once (there is nothing to see).
 */
public final class AppOpenAd {
    public int showCount;
    private FullScreenContentCallback callback;

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, AdOptions request, LoadCallback callback) {
        // Always succeeds without a request; the SDK's load fetches an ad and can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showCount++;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}
