/*
 * Function from a task to a value; TaskDispatcher holds one.
 */
package app.tasks;

public interface TaskMapper {
    Object apply(Task task);
}
