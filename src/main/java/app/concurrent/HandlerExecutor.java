/*
 * Executor that posts each command to an Android Handler, so it runs later on that handler's
 * thread. Kind 0 reads the handler from a HandlerHolder target; any other kind uses the target
 * itself as the Handler.
 */
package app.concurrent;

import android.os.Handler;

import app.handlers.HandlerHolder;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object target;

    public HandlerExecutor(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable command) {
        int kind = this.kind;
        Object target = this.target;
        // A target of the wrong type for its kind fails with ClassCastException on the first
        // execute, not at construction.
        switch (kind) {
            case 0:
                ((Handler) ((HandlerHolder) target).handler).post(command);
                return;
            default:
                ((Handler) target).post(command);
                return;
        }
    }
}
