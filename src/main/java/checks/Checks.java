/*
 * Adds a sample generator for the hex converters to the shared check helpers.
 */
package checks;

/**
 * Another name for app.tasks.Checks.
 */
public class Checks extends app.tasks.Checks {
    /**
     * count random hexadecimal digits (0 to 9 and uppercase A to F), the sample input of the hex
     * converters.
     */
    public static String randomDigits(int count) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // nextInt(16) returns 0 to 15, an index into the sixteen-character digit string, so
            // each character is a valid uppercase hex digit; a count of 0 or less gives an empty
            // string.
            digits.append("0123456789ABCDEF".charAt(kotlin.random.Random.Default.nextInt(16)));
        }
        return digits.toString();
    }
}
