/*
 * Fills the shared AppThemeManager singleton from SQLite content and hands the result to a
 * LiveData that emits once, after all reads finish. The order of steps matters: the language code
 * is settled before the database name is built from it, favorites are read before items are
 * flagged, and categories are loaded before items because each item links to a category by its
 * group id. The alias database is read on its own, so a failure there leaves the categories
 * already built in place.
 */
package app.content

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.preference.PreferenceManager
import com.caltenex.digitalelectronics.R
import app.dbhelper.ContentDbHelper
import app.model.Alias
import app.model.Category
import app.model.Item

/**
 * Background content loader for [LoadContentCoroutine].
 *
 * Pipeline
 * --------
 * 1. Read the active language / night-mode / verbosity / favorites from
 *    [AppThemeManager] and SharedPreferences.
 * 2. Select the per-language database (`e<language>.db`), or plain `e.db`
 *    when no language code is set.
 * 3. Populate [AppThemeManager.categories] from the `g` table (Categories) and
 *    [AppThemeManager.items] from the `i` table (Items). Append the synthetic
 *    Favorites / Search / Apps groups.
 * 4. Load `eci.db` for the device-alias map.
 * 5. Emit the category list.
 */
fun LoadContentCoroutine.loadContent(): LiveData<ArrayList<Category>> = liveData {
    // Every list and map filled below lives on this shared instance, so other readers of
    // AppThemeManager see the results.
    val tm = AppThemeManager.getInstance()
    val context = this@loadContent.application.applicationContext

    // Icon maps and the language list come from the view model; user UI
    // preferences are pulled from the default SharedPreferences.
    val groupIconMap = groupIcons
    val itemIconMap = itemIcons
    val deviceIconMap = deviceIcons
    val languagesList = languages
    val sp = PreferenceManager.getDefaultSharedPreferences(context)
    val favoriteIconRes: Int? = groupIconMap["Favorites"]

    ////////////////////// Getting data ////////////////////////////
    tm.supportedLocales = languagesList
    val configuration = context.resources.configuration
    // API 24 replaced the single configuration locale with a locale list; the first entry is the
    // user's primary language.
    val userLocale = (if (Build.VERSION.SDK_INT < 24) configuration.locale else configuration.locales.get(0)).language
    // For example, a device language "de" that is not in the supported list falls back to "en".
    tm.languageCode = if (userLocale in tm.supportedLocales) userLocale else "en"

    AppThemeManager.applyNightMode(
        sp?.getString(context.getString(R.string.key_pref_night_mode), "system") ?: "system"
    )

    // Verbose mode defaults to on when the preference has never been set.
    tm.enabled = sp?.getBoolean(context.getString(R.string.key_pref_verbose), true) ?: true

    // For example, "a,b" gives [a, b]. An empty value leaves tm.favorites as it was, and that
    // list decides favorite flags below.
    val favoriteList = sp.getString("favorites", "") ?: ""
    if (favoriteList.isNotEmpty()) {
        tm.favorites = ArrayList(favoriteList.split(","))
    }

    // Clearing first keeps repeated loads from duplicating entries; ttlDevices, cmosDevices and
    // deviceNames are not cleared here.
    tm.categories.clear()
    tm.items.clear()

    // Per-language content DB; plain `e.db` when no language code is set.
    val dbFileName = tm.languageCode?.takeIf { it.isNotEmpty() }?.let { "e$it.db" } ?: "e.db"
    // An open failure yields null, so each later query is skipped by the safe call rather than
    // throwing.
    val contentDb: SQLiteDatabase? = try {
        ContentDbHelper(tm.dbVersion, context, dbFileName).readableDatabase
    } catch (e: Exception) {
        Log.e("DbManager.openContentDB", e.message ?: "")
        null
    }

    var dbCategories: Cursor? = null
    var dbItems: Cursor? = null
    try {
        dbCategories = contentDb?.rawQuery("SELECT * FROM g", null)
        if (dbCategories != null && dbCategories.count > 0) {
            dbCategories.moveToFirst()
            do {
                val id = dbCategories.getInt(dbCategories.getColumnIndex("i"))
                val name = AppThemeManager.decodeBase64(dbCategories.getString(dbCategories.getColumnIndex("n")))
                val title = AppThemeManager.decodeBase64(dbCategories.getString(dbCategories.getColumnIndex("t")))
                val info = AppThemeManager.decodeBase64(dbCategories.getString(dbCategories.getColumnIndex("d")))
                val premium = dbCategories.getInt(dbCategories.getColumnIndex("p")) == 1
                val iconRes = groupIconMap[name] ?: R.drawable.ic_grid
                tm.categories.add(Category(id, iconRes, name, title, info, premium))
            } while (dbCategories.moveToNext())
        }

        dbItems = contentDb?.rawQuery("SELECT * FROM i", null)
        if (dbItems != null && dbItems.count > 0) {
            dbItems.moveToFirst()
            do {
                val id = dbItems.getInt(dbItems.getColumnIndex("i"))
                val categoryId = dbItems.getInt(dbItems.getColumnIndex("g"))
                // An item whose group id matches no loaded category is dropped; in a do-while,
                // continue still runs moveToNext in the loop condition.
                val category = tm.categories.firstOrNull { it.id == categoryId } ?: continue

                val name = AppThemeManager.decodeBase64(dbItems.getString(dbItems.getColumnIndex("n")))
                val title = AppThemeManager.decodeBase64(dbItems.getString(dbItems.getColumnIndex("t")))
                dbItems.getInt(dbItems.getColumnIndex("h"))
                val aliase = AppThemeManager.decodeBase64(dbItems.getString(dbItems.getColumnIndex("d")))
                val premium = dbItems.getInt(dbItems.getColumnIndex("p")) == 1

                var deviceIcon: Int? = null
                // For example, "IC4011" maps to "Ser4000" and "IC7400" to "Ser7400"; any other
                // name is used as its own icon key.
                val nameKey = when {
                    name.startsWith("IC4") -> "Ser4000"
                    name.startsWith("IC74") -> "Ser7400"
                    else -> name
                }
                // Items with an alias register it once in the device list for their series, and
                // the contains checks keep reloads from adding it twice.
                if (aliase.isNotEmpty()) {
                    deviceIcon = deviceIconMap[aliase]
                    when (nameKey) {
                        "Ser7400" -> if (!tm.ttlDevices.contains(aliase)) tm.ttlDevices.add(aliase)
                        "Ser4000" -> if (!tm.cmosDevices.contains(aliase)) tm.cmosDevices.add(aliase)
                    }
                }

                val icon = itemIconMap[nameKey] ?: R.drawable.ic_grid
                val description = AppThemeManager.decodeBase64(
                    dbItems.getString(dbItems.getColumnIndex("c"))
                )
                // When withDevices is false, the plain-text description is always empty.
                val strDescription = if (withDevices) {
                    // Converts the HTML description to plain text with the markup removed.
                    HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
                } else {
                    ""
                }

                val item = Item(id, name, title, aliase, description, category, icon, premium, strDescription, deviceIcon)
                // Matching is by the item's name against the favorites list read above.
                item.favorite = tm.favorites.contains(item.name)
                category.items.add(item)
                tm.items.add(item)
            } while (dbItems.moveToNext())
        }

        // These items stay in their own category as well, so each one appears in two category
        // lists.
        tm.categories.firstOrNull { it.name == "TableCMOS" }?.items?.addAll(
            tm.items.filter { it.name.startsWith("IC4") }
        )
        tm.categories.firstOrNull { it.name == "TableTTL" }?.items?.addAll(
            tm.items.filter { it.name.startsWith("IC7") }
        )

        // The synthetic groups take ids 0, -1 and -2 and follow the database categories. They are
        // added inside the try, so a read error that jumps to the catch also skips them.
        tm.categories.add(
            Category(
                0,
                groupIconMap["Favorites"] ?: R.drawable.ic_grid,
                "Favorites",
                context.getString(R.string.favorites),
                context.getString(R.string.favorite_info),
                true
            )
        )
        tm.categories.add(
            Category(
                -1,
                groupIconMap["Search"] ?: R.drawable.ic_grid,
                "Search",
                context.getString(R.string.search_text),
                context.getString(R.string.search_info),
                true
            )
        )
        tm.categories.add(
            Category(
                -2,
                groupIconMap["Apps"] ?: R.drawable.ic_grid,
                "Apps",
                context.getString(R.string.apps),
                context.getString(R.string.apps_info),
                false
            )
        )
    } catch (e: Exception) {
        Log.e("\$TAG-getContent", e.message ?: "")
    } finally {
        // The cursors and the database are closed whether the reads end or fail. The groups
        // appended above need no database.
        dbCategories?.close()
        dbItems?.close()
        contentDb?.close()
    }

    // Device alias map.
    var eciDb: SQLiteDatabase? = null
    var cDevices: Cursor? = null
    try {
        eciDb = try {
            ContentDbHelper(tm.dbVersion, context, "eci.db").readableDatabase
        } catch (e: Exception) {
            Log.e("DbManager.openContentDB", e.message ?: "")
            null
        }
        cDevices = eciDb?.rawQuery("SELECT * FROM i", null)
        if (cDevices != null && cDevices.count > 0) {
            cDevices.moveToFirst()
            do {
                val name = AppThemeManager.decodeBase64(cDevices.getString(cDevices.getColumnIndex("n")))
                // Unlike the name, the story text is stored without Base64 decoding.
                val story = cDevices.getString(cDevices.getColumnIndex("c"))!!
                // A later row with the same decoded name replaces the earlier entry.
                tm.deviceNames[name] = Alias(name, story)
            } while (cDevices.moveToNext())
        }
    } catch (e: Exception) {
        Log.e("\$TAG-getContent", e.message ?: "")
    } finally {
        cDevices?.close()
        eciDb?.close()
    }

    // Emits the singleton's own list object, so later changes to tm.categories also show up in the
    // emitted value.
    emit(tm.categories)
}
