/*
 * Exposes AppCatalog.defaultApps as the static raw List field apps, taken once at class
 * initialization.
 */
package app.catalog;

import java.util.List;

import app.data.AppCatalog;

public abstract class AppList {
    public static List apps = AppCatalog.defaultApps;
}
