package app.tasks;

/**
 * Another name for app.tasks.Checks.
 */
public class TaskUtils extends app.tasks.Checks {
}
