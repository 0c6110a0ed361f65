/*
 * Tests the logic gate page: the icon, titles and description for each gate, every input
 * combination against its truth table, the one-input NOT layout, and a page recreated with no item
 * selected. Its open and page helpers are also used by the converter tests.
 */
package app.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.content.AppThemeManager;
import app.model.Category;
import app.model.Item;

import com.caltenex.digitalelectronics.R;
import com.caltenex.digitalelectronics.ui.activities.ContentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GateFragmentTest {
    /** Selects an item named name, as the item list does, and opens its page. */
    static FragmentActivity open(String name) {
        Category category = new Category(1, 0, "LogicGates", "Logic gates", "", false);
        Item item = new Item(1, name, name, "", "<p>About " + name + "</p>", category, 0, false, "", null);
        category.items.add(item);
        AppThemeManager.getInstance().selectedCategory = category;
        AppThemeManager.getInstance().selectedItem = item;
        // setup runs the activity through create, start and resume, so the fragment's views and
        // web page exist when it returns.
        return Robolectric.buildActivity(ContentActivity.class).setup().get();
    }

    static String page(FragmentActivity activity, int webViewId) {
        // Reads the HTML last passed to loadDataWithBaseURL on the given web view.
        return shadowOf((WebView) activity.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
    }

    static void assertBit(String expected, TextView view) {
        assertEquals(expected, view.getText().toString());
        // The background must come from bg_bit_1 for a 1 and from bg_bit_0 otherwise, so the text
        // and the drawable are checked together.
        int background = shadowOf(view.getBackground()).getCreatedFromResId();
        assertEquals(expected.equals("1") ? R.drawable.bg_bit_1 : R.drawable.bg_bit_0, background);
    }

    @Test
    public void twoInputGatesFollowTheirTruthTables() {
        String[] gates = {"AND", "OR", "NAND", "NOR", "XOR", "XNOR"};
        int[] icons = {R.drawable.ic_gate_and, R.drawable.ic_gate_or, R.drawable.ic_gate_nand,
                R.drawable.ic_gate_nor, R.drawable.ic_gate_xor, R.drawable.ic_gate_xnor};
        // Results for (A, B) = 00, 01, 10, 11.
        String[] tables = {"0001", "0111", "1110", "1000", "0110", "1001"};
        for (int g = 0; g < gates.length; g++) {
            FragmentActivity activity = open(gates[g]);
            TextView a = activity.findViewById(R.id.input_a_text_view);
            TextView b = activity.findViewById(R.id.input_b_text_view);
            TextView result = activity.findViewById(R.id.result_text_view);
            assertEquals(icons[g], shadowOf(((ImageView) activity.findViewById(R.id.result_icon)).getDrawable()).getCreatedFromResId());
            assertEquals(activity.getString(R.string.gate_title), ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
            assertEquals(activity.getString(R.string.gate_subtitle), ((TextView) activity.findViewById(R.id.subtitle_view)).getText().toString());
            assertTrue(page(activity, R.id.webView).contains("<p>About " + gates[g] + "</p>"));
            // Each gate opens with A = 0 and B = 1, so the first result is the table's second
            // character.
            assertBit("0", a);
            assertBit("1", b);
            assertBit(tables[g].substring(1, 2), result);
            // Index i encodes A = i / 2 and B = i % 2; the order 0, 2, 3, 1 changes one input per
            // step and ends back at 01.
            for (int i : new int[]{0, 2, 3, 1}) {
                // A click flips the bit, so an input is clicked only when it differs from the
                // target.
                if (!a.getText().toString().equals(String.valueOf(i / 2))) {
                    a.performClick();
                }
                if (!b.getText().toString().equals(String.valueOf(i % 2))) {
                    b.performClick();
                }
                assertBit(String.valueOf(i / 2), a);
                assertBit(String.valueOf(i % 2), b);
                // Worked for XOR (0110): at i = 2, A = 1 and B = 0, and character 2 of the table
                // is 1.
                assertBit(tables[g].substring(i, i + 1), result);
            }
        }
    }

    @Test
    public void notUsesInputCAlone() {
        FragmentActivity activity = open("NOT");
        TextView c = activity.findViewById(R.id.input_c_text_view);
        TextView result = activity.findViewById(R.id.result_text_view);
        // NOT hides A and B and reads only input C.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.input_a_text_view).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.input_b_text_view).getVisibility());
        assertEquals(View.VISIBLE, c.getVisibility());
        assertEquals(R.drawable.ic_gate_not, shadowOf(((ImageView) activity.findViewById(R.id.result_icon)).getDrawable()).getCreatedFromResId());
        assertBit("0", c);
        // C starts at 0, so the result starts at 1; each click inverts both.
        assertBit("1", result);
        c.performClick();
        assertBit("1", c);
        assertBit("0", result);
        c.performClick();
        assertBit("0", c);
        assertBit("1", result);
    }

    @Test
    public void gateRestoredWithNoSelectedItemShowsZero() {
        open("AND");
        ActivityController<ContentActivity> controller = Robolectric.buildActivity(ContentActivity.class).setup();
        // The page comes back, as after the process was gone, with no item selected.
        AppThemeManager.getInstance().selectedItem = null;
        // Recreation rebuilds the page, which now finds no selected item.
        controller.recreate();
        // With no item the gate shows 0 instead of failing.
        assertBit("0", controller.get().findViewById(R.id.result_text_view));
    }
}
