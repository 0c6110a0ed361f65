package text;

/**
 * Parses decimal text into an int.
 */
public final class NumberParser {
    /**
     * Returns null for empty text, any character other than digits and one leading sign, or a
     * value outside the int range.
     */
    public static Integer parseOrNull(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
