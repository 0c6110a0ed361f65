package app.shared;

import app.content.AppThemeManager;

/**
 * Holder of the app state's version format; getCurrent() gives the one AppThemeManager.
 */
public final class Companion {
    public final int major;
    public final int minor;

    public Companion(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    public AppThemeManager getCurrent() {
        return AppThemeManager.getInstance();
    }
}
