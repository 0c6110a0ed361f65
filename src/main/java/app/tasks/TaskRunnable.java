/*
 * Runnable whose mode selects one job: 0 forwards a source task's result to the task of the
 * TaskDispatcher held by a ListenerRelay, 1 runs a Callable and completes a task with its value or
 * failure, 2 resumes a continuation on a handler dispatcher, and any other mode drains a
 * LimitedWorkDispatcher queue. ListenerRelay posts mode 0 only after checking that the source task
 * succeeded.
 */
package app.tasks;

import app.context.EmptyContext;
import app.coroutines.ResumableContinuation;
import app.coroutines.ResumableContinuationImpl;
import app.coroutines.handler.HandlerDispatcher;
import app.coroutines.internal.LimitedWorkDispatcher;
import app.support.ContextSupport;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/*
 * Runnable that does one of several jobs, picked by its mode.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;

    /**
     * Not final because the draining mode replaces it with each next queued job.
     */
    public Object request;

    public final Object target;

    public TaskRunnable(Object request, Object target, int mode) {
        this.request = request;
        this.target = target;
        this.mode = mode;
    }

    /**
     * Same fields as the other constructor with the arguments in another order; ListenerRelay
     * calls it as (relay, 0, task).
     */
    public TaskRunnable(Object target, int mode, Object request) {
        this.mode = mode;
        this.target = target;
        this.request = request;
    }

    @Override
    public final void run() {
        int i = mode;
        Task task;
        switch(i) {
            // Passes the task's result on to the dispatcher's task.
            case 0:
                synchronized (((ListenerRelay) target).lock) {
                    Object obj = ((ListenerRelay) target).listener;
                    if ((Completable) obj != null) {
                        ((TaskDispatcher) obj).task.setResult(((Task) request).getResult());
                    }
                }
                break;

                // Runs the callable and completes the task with its outcome.
            case 1:
                try {
                    task = (Task) request;
                    task.setResult(((Callable<?>) target).call());
                }catch (Exception e) {
                    task = (Task) request;
                    task.setException(e);
                } catch (Throwable th) {
                    task = (Task) request;
                    task.setException(new RuntimeException(th));
                }
                break;

            case 2: //  Resumes the continuation on the handler dispatcher.
                ResumableContinuation continuation = (ResumableContinuation) request;
                HandlerDispatcher f = (HandlerDispatcher) target;
                ResumableContinuationImpl impl = (ResumableContinuationImpl) continuation;
                impl.resumeOn(f);
                break;

                // Runs Queued jobs.
            default:
                int count = 0;
                while (true) {
                    try {
                        ((Runnable) request).run();
                    } catch (Throwable th) {
                        ContextSupport.handleException(EmptyContext.INSTANCE, th);
                    }
                    LimitedWorkDispatcher limited = (LimitedWorkDispatcher) target;
                    AtomicIntegerFieldUpdater updater = LimitedWorkDispatcher.runningWorkers;
                    Runnable runnable = limited.nextTask();
                    if (runnable == null) {
                        return;
                    }
                    this.request = runnable;
                    count++;
                    // After 16 jobs the loop yields: if the base dispatcher needs a dispatch, this
                    // same runnable is dispatched again and the rest run later. With 20 queued
                    // jobs, jobs 1 to 16 run here, count reaching 16 when job 17 is fetched, and
                    // job 17 onward runs in the next dispatch.
                    if (count >= 16 && limited.baseDispatcher.isDispatchNeeded()) {
                        limited.baseDispatcher.dispatch(limited, this);
                        return;
                    }
                }
        }
    }
}
