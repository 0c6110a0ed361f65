package app.tasks;

import app.appcompat.ModeExecutor;
import app.runnable.SwitchRunnable;

import java.util.concurrent.Executor;

/**
 * Passes a task's completion to one listener. The mode picks the listener type and which check
 * runs.
 */
public final class ListenerRelay implements Dispatchable {
    public final int mode;

    /**
     * This is a SuccessListener, FailureListener or TaskDispatcher depending on the mode, and each
     * branch casts it to match.
     */
    public final Object listener;

    /**
     * Each relay has its own lock, and every null check on the listener happens under it.
     */
    public final Object lock;

    public final java.util.concurrent.Executor executor;

    // Listener relay for success calls.
    public ListenerRelay(Executor executor, SuccessListener successListener) {
        mode = 1;
        lock = new Object();
        this.executor = executor;
        this.listener = successListener;
    }

    // Relay for failure calls.
    public ListenerRelay(Executor executor, FailureListener failureListener) {
        mode = 2;
        lock = new Object();
        this.executor = executor;
        this.listener = failureListener;
    }

    // Relay that passes a successful result on to the dispatcher's task; the int argument is not used.
    public ListenerRelay(ModeExecutor executor, TaskDispatcher completable, int variant) {
        mode = 3;
        lock = new Object();
        this.executor = executor;
        this.listener = completable;
    }

    // Relay for cancel events.
    public ListenerRelay(ModeExecutor executor, TaskDispatcher completable) {
        mode = 0;
        lock = new Object();
        this.executor = executor;
        this.listener = completable;
    }

    //Cancels the dispatcher's task if the task was canceled.
    private final void notifyCancelled(Task task) {
        if(task.canceled) {
            synchronized (lock) {
                if((TaskDispatcher) listener == null) return;
            }
            // The lock is released before the work is queued, so the callback does not run while
            // holding it.
            executor.execute(new ClearRunnable(this));
        }
    }

    //Notifies the success listener if present.
    private final void notifySuccess(Task task) {
        // This method does not look at the task's outcome before queueing the callback.
        synchronized (lock) {
            if((SuccessListener) listener == null) return;
        }
        executor.execute(new SwitchRunnable(this, 28, task));
    }

    //Notifies failure if failed and listener is present.
    private final void notifyFailure(Task task) {
        // Cancelled tasks are excluded, so failure listeners only hear about failures that were
        // not cancellations.
        if(!task.isSuccessful() && !task.canceled) {
            synchronized (lock) {
                if((FailureListener) listener == null) return;
            }
            executor.execute(new SwitchRunnable(this, 29, task));

        }
    }

    @Override
    public final void onComplete(Task task) {
        switch(mode) {
            // Notify if task was cancelled.
            case 0: notifyCancelled(task);
                break;
            // Notify the success listener.
            case 1: notifySuccess(task);
                break;
            // Notify if task was failed.
            case 2: notifyFailure(task);
                break;
            // Pass on the result if the task was successful.
            case 3:
                // Only successful tasks are passed on, and anything else stops here without a
                // callback.
                if(!task.isSuccessful()) return;
                synchronized (lock) {
                    if((Completable) listener == null) return;
                }
                executor.execute(new TaskRunnable(this, 0, task));
                break;
            // The constructors only ever set modes 0 to 3, so this branch does nothing.
            default:
        }
    }
}
