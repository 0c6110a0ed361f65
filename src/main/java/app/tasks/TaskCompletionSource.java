/*
 * Owns one Task and fails it with an exception: under the task's lock the first completion wins
 * and later calls return, then listeners are flushed after the lock is released.
 */
package app.tasks;

import app.common.Preconditions;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception e) {
        Task task = this.task;
        task.getClass();
        Preconditions.checkNotNull(e, "Exception must not be null");
        Object obj = task.lock;
        synchronized (obj) {
            boolean alreadyComplete = task.complete;
            if (alreadyComplete) {
                return;
            }
            task.complete = true;
            task.exception = e;
        }
        task.listeners.flush(task);
    }
}
