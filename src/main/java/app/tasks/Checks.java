/*
 * Collects static null-check and equality helpers that throw with fixed message formats, and two
 * static timestamps shared across screens for spacing interstitial ads. The named helpers pass
 * through to two core checks, checkNotNullParameter and checkNotNullValue, so every alias with the
 * same kind of argument fails with the same message. The timer fields are plain statics with no
 * synchronization, so they are shared by every class that extends this one.
 */
package app.tasks;

/**
 * Null-check helpers that the app's code calls, in the form a Kotlin compiler emits them, and
 * the app's shared ad timers. Intrinsics, TaskUtils, checks.Checks and checks.NullChecks are
 * other names for this class.
 */
public class Checks {
    /**
     * Minimum time between two interstitials, in milliseconds; the main screen sets it.
     */
    public static long adInterval;

    /**
     * Wall-clock time of the last interstitial (or of the main screen's start), in milliseconds.
     */
    public static long lastAdTime;

    /**
     * Always throws and never returns; the message carries the given property name.
     */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Throws only when value is null; the message names the parameter, for example "Parameter
     * specified as non-null is null: context".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Same check and message as checkNotNullParameter.
     */
    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * Same check and message as checkNotNullParameter.
     */
    public static void parameterNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /**
     * Throws a NullPointerException with no message, so the cause cannot be read from the trace.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /**
     * The message appends " must not be null" to the given expression text, for example
     * "getIntent() must not be null".
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /**
     * Delegates to checkNotNullValue; checkExpression, expressionNotNull, checkExpressionValue and
     * checkNotNullExpression below all behave the same.
     */
    public static void checkExpression(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void expressionNotNull(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        checkNotNullValue(value, expression);
    }

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not, and otherwise
     * first.equals decides, so areEqual(null, null) is true and areEqual("a", null) is false.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
