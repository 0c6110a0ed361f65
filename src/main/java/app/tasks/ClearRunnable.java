/*
 * Job posted by a mode-0 ListenerRelay for a canceled task; under the relay's lock it marks the
 * held TaskDispatcher's task canceled.
 */
package app.tasks;

public final class ClearRunnable implements Runnable {
    public final ListenerRelay owner;

    public ClearRunnable(ListenerRelay owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        synchronized (owner.lock) {
            Object obj = owner.listener;
            if((TaskDispatcher) obj != null) {
                ((TaskDispatcher) obj).task.setCanceled();
            }
        }
    }

}
