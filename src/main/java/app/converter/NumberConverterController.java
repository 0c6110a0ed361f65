/*
 * Turns the text in the converter fragment's input field into a step-by-step number conversion,
 * shown as HTML in the fragment's result WebView, and edits that input for the keypad. convert
 * chooses the conversion from the fragment's title string and builds a LaTeX array inside $$
 * delimiters, row by row, for pairs of decimal, binary and hexadecimal. It can also produce an
 * error text, and either result goes to Helpers.showHtml. clear empties both inputs and the
 * result, backspace and insertText edit the fragment's inputField at its cursor, and fillSample
 * writes random digits suited to the mode. The controller keeps no state beyond the fragment,
 * which it reads afresh on every call.
 */
package app.converter;

import kotlin.text.StringsKt;

import kotlin.internal.ProgressionUtilKt;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import kotlin.random.Random;

import checks.Checks;

import format.TextFormatter;

import helpers.Helpers;

import app.keypad.KeypadListener;

import android.content.Context;
import android.text.Editable;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatEditText;

import java.io.PrintStream;
import java.util.ArrayList;

public final class NumberConverterController implements KeypadListener {
    /**
     * The fragment whose binding, title and inputField all methods read and write. convert and
     * clear call requireContext on it, which throws if the fragment is not attached when they run.
     */
    public final BinDecAdderFragment fragment;

    public NumberConverterController(BinDecAdderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Every branch assigns resultHtml before control leaves the switch, either by a plain break or
     * by break conversion from inside a digit loop. Control then always reaches the display step
     * at the end, and an error text replaces the whole table rather than being added to it.
     */
    public void convert() {
        BinDecAdderFragment fragment = this.fragment;
        AppCompatEditText inputField = fragment.binding.inputEditText;
        // String.valueOf turns a null Editable into the text "null", which none of the numeric
        // branches accepts as a number.
        String inputValue = String.valueOf(inputField.getText());
        // Cases are keyed on the title's hashCode, and where a case also checks equals, the
        // constant is that title's hash. A title with the same hash but different text takes the
        // TextFormatter fallback written after the case's if.
        String mode = this.fragment.title;

        String resultHtml;

        // The label lets an error found inside a digit loop leave the whole switch at once with
        // break conversion, skipping the rest of the table.
        conversion:
        switch (mode.hashCode()) {
            // Decimal → Binary
            case 610812362:
                // The case value is only matched against the hash of the title, so equals confirms
                // the mode. If it differs, control falls through to the binary to decimal table
                // of the input below the if.
                if (mode.equals("DecToBin")) {
                    // toIntOrNull returns null for non-digits, an empty field and any value beyond
                    // the Int range, so all of these take the error branch. A leading minus sign
                    // does parse, which is why a separate sign check follows.
                    Integer maybeNumber = StringsKt.toIntOrNull(inputValue);
                    // A negative number gets the error text.
                    if (maybeNumber != null && maybeNumber >= 0) {
                        int value = maybeNumber;
                        StringBuilder html = new StringBuilder();
                        html.append("<p class=\"formula\">");
                        html.append("$$\\begin{array}{rll}\n");

                        StringBuilder binary = new StringBuilder();
                        // n is halved repeatedly, and each remainder is the next binary digit from
                        // the least significant end. For 6: 6:2=3 rest 0 (Low digit), 3:2=1 rest
                        // 1, 1:2=0 rest 1 (High digit). The digits collect as 011 and reverse to
                        // 110.
                        int n = value;

                        // Zero never enters the loop, so only the summary row is written, with the
                        // digit 0.
                        while (n > 0) {
                            int r = n % 2;
                            int q = n / 2;

                            // The first-row test comes before n == 1, so for input 1 the single
                            // row is labelled Low digit, not High digit.
                            if (n == value) {
                                html.append(n).append(":2=").append(q).append("\\rightarrow &").append(r).append("\\,Low\\,digit\\\\");
                            } else if (n == 1) {
                                html.append(n).append(":2=").append(q).append("\\rightarrow &").append(r).append("\\,High\\,digit\\\\");
                            } else {
                                html.append(n).append(":2=").append(q).append("\\rightarrow &").append(r).append("\\\\");
                            }
                            html.append('\n');
                            // Digits are appended least significant first, which is why the string
                            // is reversed after the loop.
                            binary.append(r);
                            n = q;
                        }

                        String binaryValue = value == 0 ? "0" : binary.reverse().toString();

                        // The summary row under a horizontal line pairs the decimal input with the
                        // binary result, subscripted 10 and 2; for 6 it reads 6_{10} & 110_2.
                        html.append("\\hline \\ ")
                                .append(value)
                                .append("_{10}\\hskip 4em & ")
                                .append(binaryValue)
                                .append("_2")
                                .append("\\end{array}$$</p>");
                        html.append('\n');

                        resultHtml = html.toString();
                        break;
                    } else {
                        resultHtml = "<p>Error: Invalid input data</p>";
                        break;
                    }
                }
                resultHtml = TextFormatter.format(inputValue);
                break;
            // Hexadecimal → Decimal
            case -406666932:
                if (mode.equals("HexToDec")) {
                    StringBuilder html = new StringBuilder();
                    html.append("<p class=\"formula\">");
                    html.append("$$\\begin{array}{rrrr}\n");

                    // Reversing the input makes index i equal to the power of 16 for that digit,
                    // counted from the rightmost digit, so the rows run from least to most
                    // significant. For 1F: i=0 gives F, 15·16^0=15; i=1 gives 1, 1·16^1=16; the
                    // total is 31.
                    StringBuilder hex = new StringBuilder(inputValue);
                    String reversedHex = hex.reverse().toString();

                    long totalValue = 0;
                    for (int i = 0; i < reversedHex.length(); i++) {
                        char current = reversedHex.charAt(i);
                        int digitValue;

                        // Only the digits and the upper-case letters A to F are recognised. A
                        // lower-case letter, a space or a sign ends the conversion with this plain
                        // error text, and the rows built so far are discarded.
                        if (current == '0') {
                            digitValue = 0;
                        } else if (current == '1') {
                            digitValue = 1;
                        } else if (current == '2') {
                            digitValue = 2;
                        } else if (current == '3') {
                            digitValue = 3;
                        } else if (current == '4') {
                            digitValue = 4;
                        } else if (current == '5') {
                            digitValue = 5;
                        } else if (current == '6') {
                            digitValue = 6;
                        } else if (current == '7') {
                            digitValue = 7;
                        } else if (current == '8') {
                            digitValue = 8;
                        } else if (current == '9') {
                            digitValue = 9;
                        } else if (current == 'A') {
                            digitValue = 10;
                        } else if (current == 'B') {
                            digitValue = 11;
                        } else if (current == 'C') {
                            digitValue = 12;
                        } else if (current == 'D') {
                            digitValue = 13;
                        } else if (current == 'E') {
                            digitValue = 14;
                        } else if (current == 'F') {
                            digitValue = 15;
                        } else {
                            resultHtml = "Error: invalid input data";
                            break conversion;
                        }

                        // The place value 16^i is built by repeated multiplication in a long; for
                        // example, i=2 gives 256.
                        long power = 1;
                        for (int j = 1; j <= i; j++) {
                            power *= 16;
                        }

                        // digitValue is widened to long before the multiplication, so the product
                        // and the running total are long values.
                        long product = digitValue * power;
                        totalValue += product;

                        // A zero digit gets a row without the "= product" part, since it adds
                        // nothing to the total.
                        if (digitValue != 0) {
                            html.append(current)
                                    .append("\\rightarrow & ")
                                    .append(digitValue)
                                    .append(" \\cdot 16^{")
                                    .append(i)
                                    .append("} &=&")
                                    .append(product)
                                    .append("\\\\");
                        } else {
                            html.append(current)
                                    .append("\\rightarrow & ")
                                    .append(digitValue)
                                    .append(" \\cdot 16^{")
                                    .append(i)
                                    .append("}\\\\");
                        }
                        html.append('\n');
                    }

                    // The summary repeats the input as typed with subscript 16 and puts the
                    // decimal total in the last column. An empty input builds no rows and shows a
                    // total of 0.
                    html.append("\\hline ")
                            .append(inputValue)
                            .append("_{16}&&&")
                            .append(totalValue)
                            .append("\\end{array}$$</p>");
                    html.append('\n');

                    resultHtml = html.toString();
                    break;
                }
                // Fallback shared by every case that checks equals: a title whose hash matches but
                // whose text differs gets TextFormatter.format of the raw input.
                resultHtml = TextFormatter.format(inputValue);
                break;
            // Binary → Hexadecimal
            case 990132729:
                if (mode.equals("BinToHex")) {
                    StringBuilder html = new StringBuilder();
                    StringBuilder hexResult = new StringBuilder();

                    // Pad with leading zeros to a multiple of four bits
                    String paddedBin;
                    // For 101 the length is 3 and mod is 3, so one zero is prepended, giving 0101.
                    // Eight bits need no padding. An empty input also has mod 0 and stays empty.
                    int mod = inputValue.length() % 4;
                    if (mod == 0) {
                        paddedBin = inputValue;
                    } else {
                        StringBuilder zeros = new StringBuilder();
                        int M = 4 - mod;
                        for (int i = 1; i <= M; i++) {
                            zeros.append('0');
                        }
                        paddedBin = zeros.toString() + inputValue;
                    }

                    // Writes the raw and padded input to standard output; this has no effect on
                    // the result shown.
                    PrintStream out = System.out;
                    out.println(inputValue);
                    out.println(paddedBin);

                    ArrayList<String> pieces = new ArrayList<>();
                    // n is the start index of the last four-bit group, that is, the last element
                    // of 0, 4, 8, ... not beyond length - 4. For length 8 it is 4, and for length
                    // 4 it is 0. For an empty input the end, -4, lies below the start and is
                    // returned as is, so n is negative and no groups are cut.
                    int n = ProgressionUtilKt.getProgressionLastElement(0, paddedBin.length() - 4, 4);

                    if (n >= 0) {
                        int i = 0;
                        // Walks i = 0, 4, ... and cuts paddedBin from i to i+4. The last group
                        // ends exactly at the string's end and is taken with substring(i), after
                        // which the loop stops because i has reached n. For 01011111 this yields
                        // 0101 and 1111.
                        while (true) {
                            int j = i + 4;
                            String segment;
                            if (j < paddedBin.length()) {
                                segment = paddedBin.substring(i, j);
                            } else if (j == paddedBin.length()) {
                                segment = paddedBin.substring(i);
                            } else {
                                resultHtml = "Error parsing number!";
                                break conversion;
                            }
                            pieces.add(segment);
                            if (i == n) {
                                break;
                            }
                            i = j;
                        }
                    }

                    html.append("<p class=\"formula\">$$\\begin{array}{rr}\n");
                    // Each group is looked up as an exact four-character string. A group
                    // containing anything but 0 and 1 falls to default, and the error text
                    // replaces the whole output. For 0101 and 1111 the rows map to 5 and F, giving
                    // 5F.
                    for (String s : pieces) {
                        // hexChar holds a boxed Character, and append(Object) writes its string
                        // form, the single hex digit.
                        Object hexChar;
                        switch (s) {
                            case "0000":
                                hexChar = '0';
                                break;
                            case "0001":
                                hexChar = '1';
                                break;
                            case "0010":
                                hexChar = '2';
                                break;
                            case "0011":
                                hexChar = '3';
                                break;
                            case "0100":
                                hexChar = '4';
                                break;
                            case "0101":
                                hexChar = '5';
                                break;
                            case "0110":
                                hexChar = '6';
                                break;
                            case "0111":
                                hexChar = '7';
                                break;
                            case "1000":
                                hexChar = '8';
                                break;
                            case "1001":
                                hexChar = '9';
                                break;
                            case "1010":
                                hexChar = 'A';
                                break;
                            case "1011":
                                hexChar = 'B';
                                break;
                            case "1100":
                                hexChar = 'C';
                                break;
                            case "1101":
                                hexChar = 'D';
                                break;
                            case "1110":
                                hexChar = 'E';
                                break;
                            case "1111":
                                hexChar = 'F';
                                break;
                            default:
                                resultHtml = "Error: invalid input data";
                                break conversion;
                        }
                        html.append(s)
                                .append("\\rightarrow &")
                                .append(hexChar)
                                .append("\\\\");
                        html.append('\n');
                        hexResult.append(hexChar);
                    }

                    // The summary shows the padded bits, not the input as typed, beside the hex
                    // result; for 101 it shows 0101 and 5.
                    html.append("\\hline ")
                            .append(paddedBin)
                            .append("\\hskip 1em &")
                            .append(hexResult)
                            .append("\\end{array}$$</p>");

                    resultHtml = html.toString();
                    break;
                }
                resultHtml = TextFormatter.format(inputValue);
                break;
            // Binary → Decimal
            case 990128864:
                // This case goes straight to the binary to decimal table of the input, without
                // checking the title by equals.
                resultHtml = TextFormatter.format(inputValue);
                break;
            // Hexadecimal → Binary
            case -406668719:
                if (mode.equals("HexToBin")) {
                    StringBuilder html = new StringBuilder();
                    html.append("<p class=\"formula\">");
                    html.append("$$\\begin{array}{rr}\n");

                    StringBuilder binResult = new StringBuilder();

                    // Each hex digit is expanded on its own into a four-bit group, left to right,
                    // keeping leading zeros. As in HexToDec, only upper-case A to F are accepted.
                    // For 2F the rows are 2 → 0010 and F → 1111.
                    for (int i = 0; i < inputValue.length(); i++) {
                        char current = inputValue.charAt(i);
                        String bin;

                        if (current == '0') {
                            bin = "0000";
                        } else if (current == '1') {
                            bin = "0001";
                        } else if (current == '2') {
                            bin = "0010";
                        } else if (current == '3') {
                            bin = "0011";
                        } else if (current == '4') {
                            bin = "0100";
                        } else if (current == '5') {
                            bin = "0101";
                        } else if (current == '6') {
                            bin = "0110";
                        } else if (current == '7') {
                            bin = "0111";
                        } else if (current == '8') {
                            bin = "1000";
                        } else if (current == '9') {
                            bin = "1001";
                        } else if (current == 'A') {
                            bin = "1010";
                        } else if (current == 'B') {
                            bin = "1011";
                        } else if (current == 'C') {
                            bin = "1100";
                        } else if (current == 'D') {
                            bin = "1101";
                        } else if (current == 'E') {
                            bin = "1110";
                        } else if (current == 'F') {
                            bin = "1111";
                        } else {
                            resultHtml = "Error: invalid input data";
                            break conversion;
                        }
                        html.append(current)
                                .append("\\rightarrow & ")
                                .append(bin)
                                .append("\\\\");
                        html.append('\n');
                        // Each group is followed by the LaTeX thin space \, which is two
                        // characters. 2F therefore builds 0010\,1111\, before the final separator
                        // is cut off.
                        binResult.append(bin + "\\,");
                    }

                    // Drop the trailing separator
                    if (binResult.length() >= 2) {
                        // The length guard matters only for an empty input, which leaves binResult
                        // empty and the summary without bits.
                        binResult.setLength(binResult.length() - 2);
                    }

                    html.append("\\hline ")
                            .append(inputValue)
                            .append("\\hskip 1em & ")
                            .append(binResult)
                            .append("\\end{array}$$</p>");
                    html.append('\n');

                    resultHtml = html.toString();
                    break;
                }
                resultHtml = TextFormatter.format(inputValue);
                break;
            // Decimal → Hexadecimal
            case 610818014:
                if (mode.equals("DecToHex")) {
                    // Same parsing rule as DecToBin: a null or negative value takes the error
                    // branch, here with its own message.
                    Integer maybeNumber = StringsKt.toIntOrNull(inputValue);
                    // A negative number gets the error text; zero never enters the loop and shows 0.
                    if (maybeNumber != null && maybeNumber >= 0) {
                        int value = maybeNumber;
                        StringBuilder html = new StringBuilder();
                        html.append("<p class=\"formula\">");
                        html.append("$$\\begin{array}{rrl}\n");

                        StringBuilder hex = new StringBuilder();
                        int n = value;

                        // Repeated division by 16 yields hex digits least significant first, and
                        // remainders 10 to 15 become A to F. For 255: 255:16=15 rest F (Low
                        // digit), then 15:16=0 rest F (High digit), giving FF after reversal.
                        while (n > 0) {
                            int r = n % 16;
                            int q = n / 16;
                            String hexChar;

                            if (r == 10) {
                                hexChar = "A";
                            } else if (r == 11) {
                                hexChar = "B";
                            } else if (r == 12) {
                                hexChar = "C";
                            } else if (r == 13) {
                                hexChar = "D";
                            } else if (r == 14) {
                                hexChar = "E";
                            } else if (r == 15) {
                                hexChar = "F";
                            } else {
                                hexChar = String.valueOf(r);
                            }

                            // The first row is labelled Low digit, and later rows with n of 16 or
                            // more are unlabelled. A row with n below 16 is the last one, since
                            // its quotient is 0, and is labelled High digit. A value below 16
                            // gives a single row, labelled Low digit.
                            if (n == value) {
                                html.append(n).append(":16=&").append(q).append("\\rightarrow &").append(hexChar).append("\\,\\,Low\\,digit\\\\");
                            } else if (n >= 16) {
                                html.append(n).append(":16=&").append(q).append("\\rightarrow &").append(hexChar).append("\\\\");
                            } else {
                                html.append(n).append(":16=&").append(q).append("\\rightarrow &").append(hexChar).append("\\,\\,High\\,digit\\\\");
                            }
                            html.append('\n');
                            hex.append(hexChar);
                            n = q;
                        }

                        String hexValue = value == 0 ? "0" : hex.reverse().toString();

                        html.append("\\hline \\ ")
                                .append(value)
                                .append("\\hskip 2em && ")
                                .append(hexValue)
                                .append("\\end{array}$$</p>");
                        html.append('\n');

                        resultHtml = html.toString();
                        break;
                    } else {
                        resultHtml = "<p>Error parsing value</p>";
                        break;
                    }
                }
                resultHtml = TextFormatter.format(inputValue);
                break;
            default:
                // Any title whose hash matches none of the cases, including an empty title, is
                // rendered by TextFormatter.format from the raw input.
                resultHtml = TextFormatter.format(inputValue);
                break;
        }

        // Every path through the switch ends here, so tables, error texts and fallback output all
        // go through the same Helpers.showHtml call.
        Context context = this.fragment.requireContext();
        WebView resultWebView = (WebView) this.fragment.binding.resultWebView;
        Helpers.showHtml(context, resultWebView, resultHtml);
    }

    /**
     * Empties the main and the second input through the binding, skipping any null Editable, and
     * passes an empty string to the result view. It then asks the fragment to focus its input.
     */
    public void clear() {
        AppCompatEditText input = fragment.binding.inputEditText;
        Editable text = input.getText();
        if (text != null) {
            text.clear();
        }

        AppCompatEditText altInput = fragment.binding.secondInputEditText;
        Editable text1 = altInput.getText();
        if (text1 != null) {
            text1.clear();
        }

        Context context = fragment.requireContext();
        WebView resultWebView = (WebView) fragment.binding.resultWebView;
        Helpers.showHtml(context, resultWebView, "");

        fragment.focusInput();
    }

    /**
     * Deletes the one character before the selection start of fragment.inputField, not
     * binding.inputEditText, which convert reads. Nothing happens with no field, empty text or the
     * cursor at position 0. With a range selected, only the character before its start is removed;
     * text 123 with the cursor at 2 becomes 13.
     */
    public void backspace() {
        AppCompatEditText inputField = this.fragment.inputField;
        if (inputField != null) {
            CharSequence text = inputField.getText();
            if (text != null) {
                CharSequence it = text;
                if (it.length() > 0) {
                    int start = 0;
                    if (this.fragment.inputField != null) {
                        start = this.fragment.inputField.getSelectionStart();
                    }
                    if (start > 0 && this.fragment.inputField != null) {
                        Editable editable = this.fragment.inputField.getText();
                        if (editable != null) {
                            editable.delete(start - 1, start);
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks sample input by title, matching on the hash first and then on equals, as convert does.
     * A matched case assigns sampleText and leaves the labelled block with break sample, which
     * skips the fallback. A hash match with a different title breaks only out of the switch and so
     * reaches the four-digit fallback.
     */
    public void fillSample() {
        String mode = fragment.title;
        String sampleText;

        sample:
        {
            switch (mode.hashCode()) {
                case -406668719:
                    if (mode.equals("HexToBin")) {
                        // Both hex modes take their text from Checks.randomDigits, with a count of
                        // 4 for HexToBin and 6 for HexToDec.
                        sampleText = Checks.randomDigits(4);
                        break sample;
                    }
                    break;
                case -406666932:
                    if (mode.equals("HexToDec")) {
                        sampleText = Checks.randomDigits(6);
                        break sample;
                    }
                    break;
                case 610812362:
                    if (mode.equals("DecToBin")) {
                        StringBuilder sampleTextBuilder = new StringBuilder();

                        // Each of the four digits is drawn on its own from 0 to 9, so leading
                        // zeros can occur. A sample such as 0371 is still read by toIntOrNull as
                        // 371.
                        for (int i = 1; i <= 4; i++) {
                            IntRange digitRange = new IntRange(0, 9);
                            sampleTextBuilder.append(RangesKt.random(digitRange, Random.Default));
                        }

                        sampleText = sampleTextBuilder.toString();
                        break sample;
                    }
                    break;
                case 610818014:
                    if (mode.equals("DecToHex")) {
                        StringBuilder sampleTextBuilder = new StringBuilder();

                        // Eight decimal digits reach at most 99999999, well within the Int range,
                        // so a DecToHex sample made here always parses.
                        for (int i = 1; i <= 8; i++) {
                            IntRange digitRange = new IntRange(0, 9);
                            sampleTextBuilder.append(RangesKt.random(digitRange, Random.Default));
                        }

                        sampleText = sampleTextBuilder.toString();
                        break sample;
                    }
                    break;
                case 990128864:
                    if (mode.equals("BinToDec")) {
                        StringBuilder sampleTextBuilder = new StringBuilder();

                        for (int i = 1; i <= 8; i++) {
                            IntRange binaryDigitRange = new IntRange(0, 1);
                            sampleTextBuilder.append(RangesKt.random(binaryDigitRange, Random.Default));
                        }

                        sampleText = sampleTextBuilder.toString();
                        break sample;
                    }
                    break;
                case 990132729:
                    if (mode.equals("BinToHex")) {
                        StringBuilder sampleTextBuilder = new StringBuilder();

                        // Sixteen bits are already a multiple of four, so these BinToHex samples
                        // need no padding and yield four hex digits.
                        for (int i = 1; i <= 16; i++) {
                            IntRange binaryDigitRange = new IntRange(0, 1);
                            sampleTextBuilder.append(RangesKt.random(binaryDigitRange, Random.Default));
                        }

                        sampleText = sampleTextBuilder.toString();
                        break sample;
                    }
                    break;
                default:
                    break;
            }

            // Unknown mode: four random decimal digits
            StringBuilder sampleTextBuilder = new StringBuilder();

            for (int i = 1; i <= 4; i++) {
                IntRange digitRange = new IntRange(0, 9);
                sampleTextBuilder.append(RangesKt.random(digitRange, Random.Default));
            }

            sampleText = sampleTextBuilder.toString();
        }

        // The sample goes to binding.inputEditText, the field convert reads, and replaces its
        // contents.
        AppCompatEditText input = fragment.binding.inputEditText;
        input.setText(sampleText);
    }

    /**
     * Inserts the keypad text at the selection start of fragment.inputField. A missing field or a
     * null text counts as empty for the check, and with no field the insert is skipped altogether.
     */
    public void insertText(String data) {
        AppCompatEditText input = this.fragment.inputField;

        CharSequence currentText;
        if (input != null) {
            currentText = input.getText();
        } else {
            currentText = null;
        }
        if (currentText == null) {
            currentText = "";
        }

        // Ignore a second decimal point and a minus sign once text is present
        if (currentText.length() <= 0 || !((Checks.areEqual(data, ".") && StringsKt.contains(currentText, ".", false)) || Checks.areEqual(data, "-"))) {
            // Reached when the text is empty, or when data is neither - nor a second point. With
            // text 3.1 a further . is dropped. With empty text both - and . are inserted, so a
            // minus can only come first. Digits always pass the check.
            int start = 0;

            // The selection start is the insert position. It stays 0 when there is no field, but
            // in that case the insert below is skipped too.
            if (this.fragment.inputField != null) {
                start = this.fragment.inputField.getSelectionStart();
            }
            if (this.fragment.inputField != null) {
                Editable editable = this.fragment.inputField.getText();
                if (editable != null) {
                    editable.insert(start, data);
                }
            }
        }
    }
}
