/*
 * Runs ContentActivity under Robolectric for a hand-built category and item placed in the
 * AppThemeManager singleton. It then checks the action bar title, the fragment tagged "content"
 * and the HTML its WebView was given, and that the Up button finishes the screen. The singleton is
 * filled before the activity is built, so the values are in place while setup() drives the
 * activity through create, start and resume.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.content.AppThemeManager;
import app.converter.SearchResultFragment;
import app.model.Category;
import app.model.Item;

import com.caltenex.digitalelectronics.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
    @Test
    public void ordinaryItemShowsItsDescriptionAndUpFinishes() throws Exception {
        // A fresh instance replaces the static one, so state set by other tests does not leak into
        // this one.
        AppThemeManager.instance = new AppThemeManager();
        Category category = new Category(1, 0, "Adders", "Adders", "", false);
        Item item = new Item(1, "HalfAdder", "Half adder", null, "<p>A half adder sums two bits.</p>", category, 0, false, "", null);
        AppThemeManager.getInstance().selectedCategory = category;
        AppThemeManager.getInstance().selectedItem = item;
        ContentActivity activity = Robolectric.buildActivity(ContentActivity.class, new Intent().putExtra("searchText", "")).setup().get();
        // Runs whatever the activity posted to the main looper, so the fragment and its page exist
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Adders", activity.getSupportActionBar().getTitle().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("content");
        assertTrue(page instanceof SearchResultFragment);
        ShadowWebView web = shadowOf((WebView) page.getView().findViewById(R.id.webView));
        // The shadow records the last loadDataWithBaseURL call, so this is the HTML string handed
        // to the WebView, not a rendered page.
        String html = web.getLastLoadDataWithBaseURL().data;
        // Passing the HTML as the message prints the whole page if the check fails.
        assertTrue(html, html.contains("A half adder sums two bits."));
        assertTrue(html.contains("function highlightSearchTerms("));
        assertTrue(html.contains(".formula"));
        // The page links KaTeX, which the build puts in the assets.
        assertTrue(html.contains("<script src=\"katex/katex.min.js\"></script>"));
        // open throws IOException when the asset is absent, which fails the test; close releases
        // the stream.
        activity.getAssets().open("katex/katex.min.js").close();

        // android.R.id.home is the menu id the Up button reports.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
