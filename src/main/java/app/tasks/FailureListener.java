package app.tasks;

/*
 * Exception listener called when a task fails.
 */
public interface FailureListener {
    /**
     * Receives only the exception and never the task that failed.
     */
    void onFailure(Exception e);
}
