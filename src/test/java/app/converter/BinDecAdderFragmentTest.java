/*
 * Drives the number converter page through its tabs, on-screen keypads and conversions, opening it
 * with GateFragmentTest's helper. One test checks which view each tab shows, typing at the cursor,
 * and the clear and sample keys of each keypad. The other feeds a table of inputs to each
 * conversion mode and checks the LaTeX steps and the errors in the result page.
 */
package app.converter;

import static app.converter.GateFragmentTest.open;
import static app.converter.GateFragmentTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.caltenex.digitalelectronics.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinDecAdderFragmentTest {
    /**
     * Clicks the keys by view id in the given order, as a user tapping the keypad would.
     */
    static void type(FragmentActivity activity, int... keys) {
        for (int key : keys) {
            activity.findViewById(key).performClick();
        }
    }

    @Test
    public void tabsKeypadsAndConvert() {
        FragmentActivity activity = open("DecToBin");
        assertEquals("DecToBin", ((TextView) activity.findViewById(R.id.converter_title)).getText().toString());
        View web = activity.findViewById(R.id.webView);
        View converter = activity.findViewById(R.id.converter_layout);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Tab 0 shows the web page and tab 1 the converter; selecting a tab swaps their
        // visibility.
        assertEquals(View.INVISIBLE, converter.getVisibility());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        assertEquals(View.INVISIBLE, web.getVisibility());
        assertEquals(View.VISIBLE, converter.getVisibility());
        tabs.getTabAt(0).select();
        assertEquals(View.VISIBLE, web.getVisibility());

        // Digits go in at the cursor; backspace deletes the one before it.
        EditText input = activity.findViewById(R.id.input_edit_text);
        type(activity, R.id.key_6, R.id.key_9);
        // With the cursor moved between 6 and 9, key 3 is inserted there, giving 639 with the
        // cursor after the 3.
        input.setSelection(1);
        type(activity, R.id.key_3);
        assertEquals("639", input.getText().toString());
        // Two backspaces remove the 3 and then the 6, leaving 9.
        type(activity, R.id.key_backspace, R.id.key_backspace);
        assertEquals("9", input.getText().toString());
        type(activity, R.id.key_convert);
        // 9 in binary is 1001, that is 8 + 1.
        assertTrue(page(activity, R.id.result_web_view).contains("9_{10}\\hskip 4em & 1001_2"));
        // On the decimal keypad key_e is Clear.
        type(activity, R.id.key_e);
        assertEquals("", input.getText().toString());
        // Clear also empties the result page, so no table line remains.
        assertFalse(page(activity, R.id.result_web_view).contains("hline"));

        // The hex keypad has A to F; its sample is six hex digits.
        activity = open("HexToDec");
        input = activity.findViewById(R.id.input_edit_text);
        type(activity, R.id.key_1, R.id.key_a);
        // The hex keypad enters upper-case letters.
        assertEquals("1A", input.getText().toString());
        type(activity, R.id.key_clear, R.id.key_sample);
        assertTrue(input.getText().toString().matches("[0-9A-F]{6}"));

        // The binary keypad has 0 and 1 only; its sample is eight bits.
        activity = open("BinToDec");
        assertNull(activity.findViewById(R.id.key_2));
        input = activity.findViewById(R.id.input_edit_text);
        type(activity, R.id.key_1, R.id.key_0, R.id.key_1, R.id.key_1);
        assertEquals("1011", input.getText().toString());
        // Pressing key_e and then key_d leaves exactly eight bits in the field.
        type(activity, R.id.key_e, R.id.key_d);
        assertTrue(input.getText().toString().matches("[01]{8}"));
    }

    @Test
    public void conversionRulesAndErrors() {
        // One fragment is reused for every case; setting its title switches the conversion mode.
        BinDecAdderFragment fragment = (BinDecAdderFragment) open("DecToBin").getSupportFragmentManager().findFragmentByTag("content");
        // Each row holds the title, the input, and then strings the result must contain. Worked:
        // 300 is 18·16 + 12 and 18 is 1·16 + 2, giving 12C; 1A is 16 + 10 = 26; 101 is padded to
        // 0101 = 5; 1011 is 8 + 2 + 1 = 11. Lower-case 1a, G and 102 are rejected, and 3.5 fails
        // parsing.
        String[][] cases = {
                {"DecToBin", "6", "6:2=3\\rightarrow &0\\,Low\\,digit", "1:2=0\\rightarrow &1\\,High\\,digit", "6_{10}\\hskip 4em & 110_2"},
                {"DecToBin", "x", "<p>Error: Invalid input data</p>"},
                {"DecToHex", "300", "300:16=&18\\rightarrow &C", "1:16=&0\\rightarrow &1\\,\\,High", "300\\hskip 2em && 12C\\end"},
                {"DecToHex", "3.5", "<p>Error parsing value</p>"},
                {"HexToDec", "1A", "A\\rightarrow & 10 \\cdot 16^{0} &=&10", "1A_{16}&&&26\\end"},
                {"HexToDec", "1a", "Error: invalid input data"},
                {"HexToBin", "A3", "A\\rightarrow & 1010", "A3\\hskip 1em & 1010\\,0011\\end"},
                {"HexToBin", "G", "Error: invalid input data"},
                {"BinToHex", "101", "0101\\rightarrow &5", "0101\\hskip 1em &5\\end"},
                {"BinToDec", "1011", "1\\rightarrow & 1 \\cdot 2^{3} &=&8", "0\\rightarrow & 0 \\cdot 2^{2}\\\\", "1011_{2}&&&11\\end"},
                {"BinToDec", "102", "Error: invalid input data"},
        };
        for (String[] c : cases) {
            fragment.title = c[0];
            fragment.binding.inputEditText.setText(c[1]);
            new NumberConverterController(fragment).convert();
            String html = page(fragment.requireActivity(), R.id.result_web_view);
            for (int i = 2; i < c.length; i++) {
                assertTrue(c[0] + " " + c[1] + ": " + c[i], html.contains(c[i]));
            }
            // A result table with \hline appears exactly when the row expects no error.
            assertEquals(c[0] + " " + c[1], !c[2].contains("Error"), html.contains("\\hline"));
        }
    }
}
