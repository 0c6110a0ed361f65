/*
 * Opens SettingsActivity under Robolectric and checks that its PreferencesFragment holds the
 * verbose and night-mode preferences. Picking "dark" is expected to be saved in the default shared
 * preferences and to set AppCompatDelegate's default night mode to MODE_NIGHT_YES, and a
 * MainActivity built afterwards should draw dark. tearDown restores follow-system because the
 * default night mode is static and would otherwise carry into later tests.
 */
package com.caltenex.digitalelectronics.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceManager;

import com.caltenex.digitalelectronics.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import preferences.PreferencesFragment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @After
    public void tearDown() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void showsPreferencesAndStoresNightMode() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Finds the fragment placed in settingsContainer; the cast fails if another kind of
        // fragment is there.
        PreferencesFragment fragment = (PreferencesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settingsContainer);
        assertNotNull(fragment.findPreference(activity.getString(R.string.key_pref_verbose)));
        ListPreference nightMode = fragment.findPreference(activity.getString(R.string.key_pref_night_mode));
        // Robolectric starts each test with empty shared preferences, so this is the preference's
        // default value.
        assertEquals("system", nightMode.getValue());

        // What the list dialog does when "Dark" is picked.
        if (nightMode.callChangeListener("dark")) {
            nightMode.setValue("dark");
        }
        assertEquals("dark", PreferenceManager.getDefaultSharedPreferences(activity).getString(activity.getString(R.string.key_pref_night_mode), null));
        // The listener is expected to have turned "dark" into MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A screen opened now draws in night mode, on a dark background, with light card titles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, which the new activity
        // takes from the default night mode.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        TypedValue background = new TypedValue();
        main.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // Color.luminance runs from 0 for black to 1 for white, so below 0.1 means a near-black
        // background and above 0.5 a light title.
        assertTrue(Color.luminance(background.data) < 0.1f);
        assertTrue(Color.luminance(main.getColor(R.color.card_title)) > 0.5f);

        // android.R.id.home is the Up button's menu id.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
