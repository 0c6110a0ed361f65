/*
 * Turns a binary string into an HTML paragraph that holds a TeX array of conversion steps. The
 * digits are walked from the lowest, while the power of 2 and a running total are kept. The first
 * character that is neither '0' nor '1' ends the method with an error text.
 */
package format;

/**
 * Builds the binary to decimal step table, in the same TeX array form as the other conversions.
 */
public final class TextFormatter {
    /**
     * One row per binary digit, from the lowest: the digit, its power of 2 and, for a 1, its value.
     * For example, "1011" gives 1·2^0 + 1·2^1 + 0·2^2 + 1·2^3 = 11. Any character other than '0'
     * and '1' gives the error text instead.
     */
    public static String format(String input) {
        StringBuilder html = new StringBuilder();
        html.append("<p class=\"formula\">");
        html.append("$$\\begin{array}{rrrr}\n");

        // Reversing the input makes index i equal to the power of 2 for that digit.
        String reversedBin = new StringBuilder(input).reverse().toString();

        // The total and the power are long, and the power doubles once per digit: 1, 2, 4, 8 and
        // so on.
        long totalValue = 0;
        long power = 1;
        for (int i = 0; i < reversedBin.length(); i++) {
            char current = reversedBin.charAt(i);
            int digitValue;
            if (current == '0') {
                digitValue = 0;
            } else if (current == '1') {
                digitValue = 1;
            } else {
                // Returns at once and drops the partial table, so an invalid character anywhere
                // gives only the error text.
                return "Error: invalid input data";
            }

            // product is 0 for a zero digit and equals power for a one; for "10", the digit at i =
            // 1 gives 1 · 2 = 2.
            long product = digitValue * power;
            totalValue += product;

            // As in hex to decimal, a zero digit's row has no product column.
            html.append(current)
                    .append("\\rightarrow & ")
                    .append(digitValue)
                    .append(" \\cdot 2^{")
                    .append(i)
                    .append(digitValue != 0 ? "} &=&" + product + "\\\\" : "}\\\\");
            html.append('\n');
            power *= 2;
        }

        // The final row shows the input with subscript 2 and the total; an empty input gives no
        // digit rows and a total of 0.
        html.append("\\hline ")
                .append(input)
                .append("_{2}&&&")
                .append(totalValue)
                .append("\\end{array}$$</p>");
        html.append('\n');
        return html.toString();
    }
}
