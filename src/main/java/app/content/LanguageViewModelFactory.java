package app.content;

import app.lifecycle.ModelExtras;
import app.tasks.Checks;

import android.app.Application;

import androidx.lifecycle.X_2;
import androidx.lifecycle.Z_2;

import java.util.HashMap;

/**
 * Each call builds a new LoadContentCoroutine from the constructor's arguments, and the requested
 * class is not used.
 */
public final class LanguageViewModelFactory implements Z_2 {
    public final Application application;

    public final java.util.List languages;

    public final HashMap groupIcons;

    public final HashMap itemIcons;

    public final HashMap deviceIcons;

    public final boolean withDevices;

    /**
     * application and langArray are not checked here. LoadContentCoroutine's constructor rejects
     * null for both when a model is created.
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
        // Always false, so every model from this factory gets withDevices false.
        this.withDevices = false;
    }

    @Override
    public final X_2 a(Class cls) {
        return new LoadContentCoroutine(application, languages, groupIcons, itemIcons, deviceIcons, withDevices);
    }

    @Override
    public final X_2 b(Class cls, ModelExtras extras) {
        return a(cls);
    }
}
