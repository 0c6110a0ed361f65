/*
 * Static helpers that build a class loader for a library path and let an activity show over the
 * lock screen.
 */
package app.lock;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AppHelper {

    public static void init() {
    }

    public static DelegateLastClassLoader createClassLoader(String library_name, ClassLoader parentClassLoader) {
        // DelegateLastClassLoader searches its own path before the parent loader, apart from
        // platform classes.
        return new DelegateLastClassLoader(library_name, parentClassLoader);
    }

    public static void showOverLockScreen(Activity pin_activity) {
        pin_activity.setShowWhenLocked(true);
    }
}
