package consent;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's thread helpers (not served).
 */
public final class ConsentUtils {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread. */
    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }
}
