/*
 * Checks the content loader under Robolectric: the language picked from the locale and the
 * supported codes, category contents, IC tables and device names, appended groups, saved
 * preferences, and loads from empty or partial databases. Each test clears the shared manager,
 * builds the view model, records every categories emission, idles the main looper and then reads
 * the results from AppThemeManager.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import app.model.Category;
import app.model.Item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadContentCoroutineTest {
    /**
     * Every list the categories LiveData delivers, in order; tests count these and compare the
     * first to the manager's list.
     */
    private final List<ArrayList<Category>> emitted = new ArrayList<>();

    @Before
    public void resetState() {
        // The manager is process-wide, so without this a language or categories loaded by an
        // earlier test would carry over.
        AppThemeManager.instance = null;
    }

    private AppThemeManager load(List<String> languages) {
        return load(RuntimeEnvironment.getApplication(), languages);
    }

    private AppThemeManager load(Application app, List<String> languages) {
        LoadContentCoroutine model = (LoadContentCoroutine) new LanguageViewModelFactory(app, languages, new HashMap<>(), new HashMap<>(), new HashMap<>()).create(LoadContentCoroutine.class);
        model.categories.observeForever(emitted::add);
        // The assertions rely on this idle to see the finished load and its emission.
        shadowOf(Looper.getMainLooper()).idle();
        return AppThemeManager.getInstance();
    }

    private static Category group(AppThemeManager tm, String name) {
        for (Category category : tm.categories) {
            if (category.name.equals(name)) {
                return category;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    @Config(qualifiers = "de")
    public void unsupportedLanguageFallsBackToEnglishContent() {
        // German is not supported, so the loader falls back to English; the first emission is the
        // manager's own list, not a copy.
        AppThemeManager tm = load(Collections.singletonList("en"));
        assertEquals("en", tm.languageCode);
        assertEquals("Logic gates", group(tm, "LogicGates").title);
        assertSame(tm.categories, emitted.get(0));
    }

    @Test
    @Config(qualifiers = "fr")
    public void supportedLanguageIsChosenAndAFailedLoadStillEmits() {
        // French is both the locale and supported, so it is chosen over English.
        AppThemeManager tm = load(Arrays.asList("en", "fr"));
        assertEquals("fr", tm.languageCode);
        // The missing DB opens empty, its first query fails and is logged; the load still emits.
        assertEquals(1, emitted.size());
        assertTrue(emitted.get(0).isEmpty());
    }

    @Test
    public void icTablesCollectTheirChipsAndDeviceNamesWithoutRepeats() {
        AppThemeManager tm = load(Collections.singletonList("en"));
        List<Item> ttl = group(tm, "TableTTL").items;
        List<Item> cmos = group(tm, "TableCMOS").items;
        // Seven TTL chips with the IC7 prefix and four CMOS chips with IC4 add up to the eleven
        // ICTech items checked below.
        assertEquals(7, ttl.size());
        assertEquals(4, cmos.size());
        for (Item item : ttl) {
            assertTrue(item.name.startsWith("IC7"));
        }
        for (Item item : cmos) {
            assertTrue(item.name.startsWith("IC4"));
        }
        // The ICs stay in their own category too.
        assertEquals(11, group(tm, "ICTech").items.size());
        // Each device name is collected once across chips, and a name's description is found
        // through deviceNames.
        assertEquals(1, Collections.frequency(tm.ttlDevices, "NAND"));
        assertEquals(1, Collections.frequency(tm.ttlDevices, "Buffer"));
        assertEquals(1, Collections.frequency(tm.cmosDevices, "Buffer"));
        assertEquals("Buffers", tm.deviceNames.get("Buffer").story);
    }

    @Test
    public void appendedGroupsComeLastAndPreferencesApply() {
        // commit writes both values before the load starts; favorites are a comma-separated list
        // of item names.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("favorites", "AND,IC7400").putString("key_pref_night_mode", "dark").commit();
        AppThemeManager tm = load(Collections.singletonList("en"));
        int n = tm.categories.size();
        // The three groups are appended after every loaded category, in this order.
        assertEquals(Arrays.asList("Favorites", "Search", "Apps"),
                Arrays.asList(tm.categories.get(n - 3).name, tm.categories.get(n - 2).name, tm.categories.get(n - 1).name));
        assertTrue(tm.categories.get(n - 3).premium && tm.categories.get(n - 2).premium);
        assertFalse(tm.categories.get(n - 1).premium);
        for (Item item : tm.items) {
            assertEquals(item.name, item.name.equals("AND") || item.name.equals("IC7400"), item.favorite);
        }
        // The stored dark value is applied during the load, not only when the setting changes.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void aDeviceRowWithNoDescriptionDoesNotStopTheLoad() {
        Application app = RuntimeEnvironment.getApplication();
        File eci = app.getDatabasePath("eci-null-row.db");
        eci.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(eci, null);
        db.execSQL("CREATE TABLE i (n TEXT, c TEXT)");
        // Names are stored Base64-encoded; the NAND row has a NULL description, which the load
        // must get past.
        db.execSQL("INSERT INTO i VALUES (?, ?), (?, NULL)", new Object[]{
                Base64.getEncoder().encodeToString("Buffer".getBytes()), "Buffers",
                Base64.getEncoder().encodeToString("NAND".getBytes())});
        db.close();
        // The helper opens this file for eci.db, so the loader reads the row with no description.
        Context context = new ContextWrapper(app) {
            @Override
            public File getDatabasePath(String name) {
                return name.equals("eci.db") ? eci : super.getDatabasePath(name);
            }
        };
        // This Application returns the redirecting wrapper from getApplicationContext, so paths
        // resolved through the application context reach the prepared file.
        AppThemeManager tm = load(new Application() {
            @Override
            public Context getApplicationContext() {
                return context;
            }
        }, Collections.singletonList("en"));
        // One emission, with the gates still loaded and Buffer's description intact, shows that
        // the NULL row did not abort the load.
        assertEquals(1, emitted.size());
        assertEquals("Logic gates", group(tm, "LogicGates").title);
        assertEquals("Buffers", tm.deviceNames.get("Buffer").story);
    }
}
