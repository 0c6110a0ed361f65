package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's entry point (not served). initialize reports completion on the
 * main thread; nothing is fetched.
 */
public final class MobileAds {
    public interface OnInitializationCompleteListener {
        /**
         * The SDK's listener also receives an initialization status.
         */
        void onInitializationComplete();
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
    }
}
