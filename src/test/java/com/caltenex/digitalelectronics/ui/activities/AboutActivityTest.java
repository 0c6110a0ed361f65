/*
 * Checks the About screen: the version line, a list that renders group headers and app rows
 * differently, and an app row's button opening its store page. The static app list is swapped for
 * a two-entry list during the test and restored afterwards.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.AppInfo;
import app.catalog.AppList;
import app.catalog.AppType;
import app.content.AppThemeManager;

import com.caltenex.digitalelectronics.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    /**
     * JUnit builds a new instance for each test, so this captures the list as it was before that
     * test.
     */
    private final List saved = AppList.apps;

    @After
    public void tearDown() {
        // AppList.apps is static; restoring it keeps the two-entry list from leaking into other
        // tests.
        AppList.apps = saved;
    }

    @Test
    public void showsVersionAndAppsWhoseButtonOpensStore() {
        AppList.apps = Arrays.asList(new AppInfo(AppType.groupAppsElec), new AppInfo(AppType.appLEDTools));
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Idling lets the list lay out, so view holders exist for both positions.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Digital Electronics " + AppThemeManager.getVersionName(activity), ((TextView) activity.findViewById(R.id.versionText)).getText().toString());

        RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(R.id.appsContainer)).getChildAt(0);
        View group = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, group.findViewById(R.id.groupHeader).getVisibility());
        // A group row shows only its header; the app part is gone.
        assertEquals(View.GONE, group.findViewById(R.id.appContent).getVisibility());
        assertEquals(activity.getString(R.string.group_apps_elec), ((TextView) group.findViewById(R.id.groupHeader)).getText().toString());

        View app = list.findViewHolderForAdapterPosition(1).itemView;
        // An app row hides the header and fills its title and description from its type.
        assertEquals(View.GONE, app.findViewById(R.id.groupHeader).getVisibility());
        assertEquals("LED Tools", ((TextView) app.findViewById(R.id.appTitle)).getText().toString());
        assertEquals(activity.getString(R.string.app_desc_led_tools), ((TextView) app.findViewById(R.id.subtitle)).getText().toString());
        app.findViewById(R.id.moreButton).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The button starts an ACTION_VIEW intent for the app's store details page.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.acmetools.ledtool", store.getDataString());
    }
}
