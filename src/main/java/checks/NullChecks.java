package checks;

/**
 * Another name for app.tasks.Checks.
 */
public class NullChecks extends app.tasks.Checks {
}
