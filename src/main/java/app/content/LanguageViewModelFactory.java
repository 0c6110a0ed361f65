/*
 * ViewModelProvider factory that stores a language list and three icon maps and hands them, with
 * withDevices fixed at false, to a new LoadContentCoroutine on each create call.
 */
package app.content;

import app.tasks.Checks;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public final class LanguageViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;

    public final java.util.List languages;

    public final HashMap groupIcons;

    public final HashMap itemIcons;

    public final HashMap deviceIcons;

    public final boolean withDevices;

    /**
     * Only the icon maps are checked here; application and langArray are checked by the
     * LoadContentCoroutine constructor when create runs.
     */
    public LanguageViewModelFactory(Application application, java.util.List langArray, HashMap groupIcons, HashMap itemIcons, HashMap deviceIcons) {
        Checks.checkNotNullParameter(groupIcons, "groupIcons");
        Checks.checkNotNullParameter(itemIcons, "itemIcons");
        Checks.checkNotNullParameter(deviceIcons, "deviceIcons");
        this.application = application;
        this.languages = langArray;
        this.groupIcons = groupIcons;
        this.itemIcons = itemIcons;
        this.deviceIcons = deviceIcons;
        this.withDevices = false;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        // Ignores cls and returns a LoadContentCoroutine, so the caller must request that class.
        return (T) new LoadContentCoroutine(application, languages, groupIcons, itemIcons, deviceIcons, withDevices);
    }
}
