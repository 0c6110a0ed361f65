package app.tasks;

/**
 * Another name for app.tasks.Checks.
 */
public class Intrinsics extends app.tasks.Checks {
}
