/*
 * Shared executors: MAIN_THREAD posts to the main looper; WORKER_POOL is a ModeExecutor built with
 * 1.
 */
package app.tasks;

import app.appcompat.ModeExecutor;

public abstract class Tasks {
    public static final MainThreadExecutor MAIN_THREAD = new MainThreadExecutor();

    public static final ModeExecutor WORKER_POOL = new ModeExecutor(1);
}
