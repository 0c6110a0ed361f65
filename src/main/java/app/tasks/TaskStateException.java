/*
 * IllegalStateException subclass that can carry a message and cause; STATE_NONE is zero.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {
    public static final int STATE_NONE = 0;

    public TaskStateException() {
    }

    public TaskStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
