/*
 * Builds the settings screen from the preferences XML and applies a new night mode value the
 * moment it changes.
 */
package preferences;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import app.content.AppThemeManager;

import com.caltenex.digitalelectronics.R;

/**
 * The settings: night mode (applied on change) and the verbose switch.
 */
public final class PreferencesFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preferences, rootKey);
        // The key must exist in the XML, because the lookup result is used without a null check.
        Preference nightMode = findPreference(getString(R.string.key_pref_night_mode));
        // The value is cast to String; returning true lets the preference store it.
        nightMode.setOnPreferenceChangeListener((preference, value) -> {
            AppThemeManager.applyNightMode((String) value);
            return true;
        });
    }
}
