/*
 * Exposes FLAG_IMMUTABLE on API 23 and later and 0 below, so callers can OR it in unconditionally.
 */
package app.ipc;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int IMMUTABLE_FLAG;
    static {
        IMMUTABLE_FLAG = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
    }
}
