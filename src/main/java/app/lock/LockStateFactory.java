/*
 * Contract for building a LockState from a context, foreground app name and options.
 */
package app.lock;

import android.content.Context;

public interface LockStateFactory {

    LockState create(Context context, String foregroundApp, LockOptions xposedInterface);
}
