/*
 * Listener that, when a source task completes, posts a SwitchRunnable with job code 26 for mode 0
 * and 27 otherwise. It owns the task that ListenerRelay modes 0 and 3 cancel or fill, and
 * onFailure fails that task.
 */
package app.tasks;

import app.runnable.SwitchRunnable;

public final class TaskDispatcher implements Dispatchable, Completable, FailureListener {
    public final int mode;

    public final java.util.concurrent.Executor executor;

    public final TaskMapper mapper;

    public final Task task;

    public TaskDispatcher(java.util.concurrent.Executor executor, TaskMapper taskMapper, Task task, int mode) {
        this.mode = mode;
        this.executor = executor;
        this.mapper = taskMapper;
        this.task = task;
    }

    @Override
    public final void onComplete(Task task) {
        if (this.mode != 0) {
            executor.execute(new SwitchRunnable(this, 27, task));
        } else {
            executor.execute(new SwitchRunnable(this, 26, task));
        }
    }

    @Override
    public final void onFailure(Exception e) {
        task.setException(e);
    }
}
