/*
 * Supplies the default value for the apps list, an empty list; Collections.emptyList() is
 * immutable, so the list must be replaced rather than filled.
 */
package app.data;

import java.util.Collections;
import java.util.List;

/**
 * The apps list before StartActivity assigns its own.
 */
public final class AppCatalog {
    public static final List defaultApps = Collections.emptyList();
}
