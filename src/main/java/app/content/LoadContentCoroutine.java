package app.content;

import app.model.Category;
import app.tasks.Checks;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the inputs for loadContent and builds its categories LiveData when constructed.
 */
public final class LoadContentCoroutine extends ViewModel {
    public final Application application;

    public final java.util.List<String> languages;

    public final HashMap<String, Integer> groupIcons;

    public final HashMap<String, Integer> itemIcons;

    public final HashMap<String, Integer> deviceIcons;

    public final boolean withDevices;

    public final LiveData<ArrayList<Category>> categories;

    public LoadContentCoroutine(Application application, java.util.List langArray, HashMap groupIcons, HashMap itemIcons, HashMap deviceIcons, boolean withDevices) {
        // The four reference arguments must be non-null, and withDevices is a primitive.
        Checks.checkNotNullParameter(application, "application");
        Checks.checkNotNullParameter(langArray, "langArray");
        Checks.checkNotNullParameter(groupIcons, "groupIcons");
        Checks.checkNotNullParameter(itemIcons, "itemIcons");
        Checks.checkNotNullParameter(deviceIcons, "deviceIcons");
        this.application = application;
        this.languages = langArray;
        this.groupIcons = groupIcons;
        this.itemIcons = itemIcons;
        this.deviceIcons = deviceIcons;
        this.withDevices = withDevices;
        // Runs the loading block in a liveData scope on the main dispatcher, started when the
        // first observer becomes active.
        this.categories = LoadContentCoroutineKt.loadContent(this);
    }
}
