package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdOptions;

/**
 * Stand-in for the ads SDK's interstitial ad (not served). load gives a new ad object on the
 * main thread; show only counts the show.
 */
public final class InterstitialAdHolder {
    public int showCount;

    public interface LoadCallback {
        void onAdLoaded(InterstitialAdHolder ad);
    }

    public static void load(Context context, AdOptions request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAdHolder()));
    }

    public void show(Activity activity) {
        // Nothing is displayed, unlike the SDK's full-screen interstitial.
        showCount++;
    }
}
