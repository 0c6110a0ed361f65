/*
 * Process-wide holder for loaded content and user choices, reached through a static instance that
 * the first getInstance call creates and later calls return. The instance keeps categories, items,
 * a String-to-Alias map, two separate copies of one gate label list, language settings, favorites
 * and the last selected category and item. The static helpers read the app's version name with a
 * fallback, turn Base64 text into a UTF-8 string, and map a "dark" or "light" setting to an
 * AppCompat night mode.
 */
package app.content;

import app.model.Alias;
import app.model.Category;
import app.model.Item;
import app.tasks.Checks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Arrays;
import java.util.Collections;

public final class AppThemeManager {
    public static AppThemeManager instance;

    /**
     * Returns the one instance, creating it on first use.
     */
    public static AppThemeManager getInstance() {
        if (instance == null) {
            instance = new AppThemeManager();
        }
        return instance;
    }

    /**
     * Uses the PackageInfoFlags overload from API 33 up and the int-flag overload below it; any
     * exception during the lookup, such as an unknown package, makes the result "latest".
     */
    public static String getVersionName(Context context) {
        PackageInfo pkgInfo;
        String string;
        try {
            PackageManager manager = context.getPackageManager();
            int i = Build.VERSION.SDK_INT;
            String packageName = context.getPackageName();
            if(i >= 33) {
                pkgInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }else {
                PackageManager mgr = context.getPackageManager();
                pkgInfo = mgr.getPackageInfo(packageName, 0);
            }
            string = pkgInfo.versionName;
        }catch (Exception e1) {
            string = "latest";
        }
        Checks.checkNotNull(string);
        return string;
    }

    public static String decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException, which is not caught here.
        byte[] decoded = Base64.decode(input, 0);
        Checks.checkNotNullValue(decoded, "decode(...)");
        Charset charset = StandardCharsets.UTF_8;
        Checks.checkNotNullValue(charset, "UTF_8");
        return new String(decoded, charset);
    }

    public static void applyNightMode(String mode) {
        // -1 is MODE_NIGHT_FOLLOW_SYSTEM, so any value other than "dark" (2, MODE_NIGHT_YES) or
        // "light" (1, MODE_NIGHT_NO) follows the system setting.
        int m = -1;
        if(Checks.areEqual(mode, "dark")) {
            m = 2;
        }else if(Checks.areEqual(mode, "light")) {
            m = 1;
        }
        // Accepts the five values setDefaultNightMode knows; 0 and 3 are the auto-time and
        // auto-battery modes.
        if(m == -1 || m == 0 || m == 1 || m == 2 || m == 3) {
            AppCompatDelegate.setDefaultNightMode(m);
        }else {
            Log.d("AppCompatDelegate", "setDefaultNightMode() called with an unknown mode");
        }
    }

    public final HashMap<String, Alias> deviceNames;

    public final java.util.ArrayList<String> cmosDevices;

    public boolean enabled;

    public final java.util.ArrayList<Category> categories;

    public final java.util.ArrayList<String> ttlDevices;

    public String languageCode = "en";

    /**
     * Starts as the immutable empty list, so it must be replaced, not added to.
     */
    public java.util.List<String> supportedLocales = Collections.emptyList();

    public final int dbVersion;

    public final java.util.ArrayList<Item> items;

    public java.util.ArrayList<String> favorites = new ArrayList();

    /**
     * The category and the item that the user opened last; ClickHandler sets them.
     */
    public Category selectedCategory;

    public Item selectedItem;

    /**
     * cmosDevices and ttlDevices start as separate mutable lists with the same eight labels, so
     * editing one leaves the other as it was.
     */
    public AppThemeManager() {
        dbVersion = 1;
        categories = new java.util.ArrayList();
        items = new java.util.ArrayList();
        deviceNames = new HashMap();
        enabled = true;
        ArrayList list1 = new ArrayList(Arrays.asList(new String[]{
                "All", "AND", "OR", "NOT", "NAND", "NOR", "XOR", "XNOR"
        }));
        this.cmosDevices = list1;
        ArrayList list2 = new ArrayList(Arrays.asList(new String[]{
                "All", "AND", "OR", "NOT", "NAND", "NOR", "XOR", "XNOR"
        }));
        this.ttlDevices = list2;
    }
}
