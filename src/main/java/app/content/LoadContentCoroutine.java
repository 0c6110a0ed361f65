package app.content;

import app.archcore.IterableMap;
import app.context.EmptyContext;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.JobContext;
import app.coroutines.handler.HandlerDispatcher;
import app.coroutines.internal.CoroutineContextScope;
import app.coroutines.internal.MainLoader;
import app.coroutines.scheduling.SchedulerDispatcher;
import app.support.ContextSupport;
import app.tasks.Checks;

import android.app.Application;

import androidx.lifecycle.X_2;
import androidx.lifecycle.h_2;
import androidx.lifecycle.j_2;

import java.util.HashMap;

/**
 * Holds the inputs for LoadContentBlock and builds its scope when constructed.
 */
public final class LoadContentCoroutine extends X_2 {
    public final Application application;

    public final java.util.List languages;

    public final HashMap groupIcons;

    public final HashMap itemIcons;

    public final HashMap deviceIcons;

    public final boolean withDevices;

    public final j_2 scope;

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
        // Runs the loading block in a scope built from the immediate main dispatcher and a fresh job.
        LoadContentBlock block = new LoadContentBlock(this, null);
        EmptyContext dispatcher = EmptyContext.INSTANCE;
        j_2 scope = new j_2();
        scope.l = new IterableMap();
        JobContext context = new JobContext(null);
        SchedulerDispatcher scheduler = CoroutineDispatchers.defaultDispatcher;
        HandlerDispatcher immediate = ((HandlerDispatcher) MainLoader.dispatcher).immediate;
        // getClass() only forces a null check, so a missing immediate dispatcher throws
        // NullPointerException here.
        immediate.getClass();
        CoroutineContextScope coroutineScope = Checks.scopeOf(ContextSupport.plus(immediate, dispatcher).plus(context));
        scope.m = new androidx.lifecycle.c_2(scope, block, 5000L, coroutineScope, new h_2(0, scope));
        // l and m are both set before the scope is stored in this field.
        this.scope = scope;
    }
}
