/*
 * Callback given the completed task by a mode-1 ListenerRelay.
 */
package app.tasks;

public interface SuccessListener {
    void onSuccess(Task task);
}
