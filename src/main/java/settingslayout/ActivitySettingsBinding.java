/*
 * Holds the settings screen's root, ad container and settings container in final fields, each set
 * once by the constructor.
 */
package settingslayout;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Views of activity_settings.
 */
public final class ActivitySettingsBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final FrameLayout settingsContainer;

    public ActivitySettingsBinding(LinearLayout root, FrameLayout adContainer, FrameLayout settingsContainer, int kind) {
        this.root = root;
        this.adContainer = adContainer;
        this.settingsContainer = settingsContainer;
    }
}
