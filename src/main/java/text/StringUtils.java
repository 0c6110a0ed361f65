package text;

public final class StringUtils {
    public static boolean containsText(CharSequence text, String part) {
        return text.toString().contains(part);
    }
}
