/*
 * Builds this app's lookup tables (language names, icon resource ids for groups, items and
 * devices, the devices4000 and devices7400 lists, a related-app list, an icon id and a default
 * app) as instance fields, and onCreate hands them all to the shared AppConfig singleton. onCreate
 * then styles the window edge to edge through a helper chosen by Android version, and installs
 * Compose content, either reusing a compose view already at the top of the content frame or
 * attaching a new one. Each onStart resets AdTimer and runs a consent check. If consent is already
 * recorded, the callback runs at once; otherwise an update request is queued with handlers bound
 * to the ConsentManager.
 */
package com.caltenex.digitalelectronics;

import C2.n_2;

import G3.t_2;

import I3.a_2;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.L_2;

import apps.AppEntry;

import c.E_2;
import c.F_2;
import c.m_2;
import c.o_2;
import c.p_2;
import c.q_2;
import c.r_2;
import c.s_2;

import com.google.android.gms.internal.ads.ze;

import common.AdTimer;
import common.j_2;
import common.k_2;

import config.AppConfig;

import consent.ConsentManager;

import j3.G_2;
import j3.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import t3.g_2;

import u3.l_2;
import u3.w_2;

import ui.MainViewModel;

import z0.a0_2;

/**
 * Field initializers run before onCreate, so every table below is fully built by the time onCreate
 * publishes it.
 */
public final class MainActivity extends m_2 {

    /**
     * The three k_2 objects all capture this activity and differ only by their int argument (1, 0
     * and 2).
     */
    public final n_2 viewModel = new n_2(t_2.a(MainViewModel.class), new k_2(this, 1), new k_2(this, 0), new k_2(this, 2));

    /**
     * LinkedHashMap keeps insertion order, so languages iterate in the order the initializer block
     * adds them, from "en" to "uk".
     */
    public final LinkedHashMap languages = new LinkedHashMap(w_2.n(11));

    {
        // Adds eleven entries, each with a language code as key and a display name as value;
        // eleven also matches the 11 passed to w_2.n above.
        w_2.o(languages, new g_2[]{
                new g_2("en", "English"),
                new g_2("fr", "French"),
                new g_2("de", "German"),
                new g_2("id", "Indonesian"),
                new g_2("it", "Italian"),
                new g_2("pl", "Polish"),
                new g_2("pt", "Portuguese"),
                new g_2("ru", "Russian"),
                new g_2("es", "Spanish"),
                new g_2("tr", "Turkish"),
                new g_2("uk", "Ukranian")});
    }

    /**
     * Twenty group names mapped to resource ids; besides the topic groups it has entries for
     * Favorites, Apps and Search.
     */
    public final HashMap groupIcons = w_2.m(
            new g_2("LogicBasic", 2131165593),
            new g_2("NumeralSystems", 2131165595),
            new g_2("ICTech", 2131165591),
            new g_2("LogicGates", 2131165584),
            new g_2("SchmittTriggers", 2131165597),
            new g_2("Buffers", 2131165582),
            new g_2("Triggers", 2131165601),
            new g_2("Registers", 2131165596),
            new g_2("Counters", 2131165585),
            new g_2("Adders", 2131165579),
            new g_2("Multiplexers", 2131165594),
            new g_2("DecodersDemultiplexers", 2131165587),
            new g_2("Decoder7segment", 2131165586),
            new g_2("Encoders", 2131165589),
            new g_2("DigitalComparators", 2131165588),
            new g_2("IC74", 2131165600),
            new g_2("IC4", 2131165599),
            new g_2("Favorites", 2131165590),
            new g_2("Apps", 2131165580),
            new g_2("Search", 2131165598));

    /**
     * Ser7400 and Ser4000 each appear twice with identical ids, so whichever duplicate w_2.m
     * keeps, the key maps to the same value; many ids here are also shared with deviceIcons, for
     * example AND, OR and NOT.
     */
    public final HashMap itemIcons = w_2.m(
            new g_2("AND", 2131165532),
            new g_2("OR", 2131165537),
            new g_2("NAND", 2131165534),
            new g_2("NOT", 2131165536),
            new g_2("NOR", 2131165535),
            new g_2("XOR", 2131165539),
            new g_2("XNOR", 2131165538),
            new g_2("NumeralSystemTypes", 2131165542),
            new g_2("BinSystem", 2131165501),
            new g_2("HexSystem", 2131165521),
            new g_2("DecToBin", 2131165508),
            new g_2("BinToDec", 2131165497),
            new g_2("DecToHex", 2131165509),
            new g_2("HexToDec", 2131165520),
            new g_2("BinToHex", 2131165499),
            new g_2("HexToBin", 2131165519),
            new g_2("BinAdd", 2131165496),
            new g_2("BinSub", 2131165500),
            new g_2("TwoComplement", 2131165555),
            new g_2("LogicFamilies", 2131165533),
            new g_2("RTL", 2131165527),
            new g_2("TTL", 2131165528),
            new g_2("CMOS", 2131165522),
            new g_2("ECL", 2131165525),
            new g_2("I2L", 2131165526),
            new g_2("DTL", 2131165523),
            new g_2("Ser7400", 2131165493),
            new g_2("Ser4000", 2131165492),
            new g_2("UniversalLogic", 2131165504),
            new g_2("SchmittTrigger", 2131165547),
            new g_2("AdaptersTTLCMOS", 2131165554),
            new g_2("AdaptersDigitalAnalog", 2131165512),
            new g_2("OpenCollector", 2131165543),
            new g_2("TriggerIntro", 2131165552),
            new g_2("AsyncRSTrigger", 2131165495),
            new g_2("SyncRSTrigger", 2131165551),
            new g_2("DTriggerStatic", 2131165507),
            new g_2("DTriggerDynamic", 2131165506),
            new g_2("JKTrigger", 2131165529),
            new g_2("ShiftRegister", 2131165548),
            new g_2("ParallelLoadRegister", 2131165544),
            new g_2("LoopRegister", 2131165540),
            new g_2("CounterIntro", 2131165505),
            new g_2("RingCounters", 2131165545),
            new g_2("JohnsonRingCounter", 2131165530),
            new g_2("Multiplexer", 2131165541),
            new g_2("Demultiplexer", 2131165511),
            new g_2("HalfAdder", 2131165518),
            new g_2("FullAdder", 2131165515),
            new g_2("RippleCarryAdder", 2131165546),
            new g_2("BinDecAdder", 2131165498),
            new g_2("Substractor", 2131165549),
            new g_2("Decoder", 2131165510),
            new g_2("Led7Segment", 2131165494),
            new g_2("Encoder", 2131165514),
            new g_2("GrayCodeConverter", 2131165517),
            new g_2("ParityBit", 2131165553),
            new g_2("DigitalComparator", 2131165513),
            new g_2("Ser7400", 2131165493),
            new g_2("Ser4000", 2131165492));

    /**
     * Keys match the device names in devices4000 and devices7400 except "All", which has no entry
     * here. Some ids are reused from itemIcons: Trigger has DTriggerStatic's id, Register has
     * ParallelLoadRegister's, Counter has CounterIntro's and Adder has FullAdder's.
     */
    public final HashMap deviceIcons = w_2.m(
            new g_2("AND", 2131165532),
            new g_2("OR", 2131165537),
            new g_2("NOT", 2131165536),
            new g_2("NAND", 2131165534),
            new g_2("NOR", 2131165535),
            new g_2("XOR", 2131165539),
            new g_2("XNOR", 2131165538),
            new g_2("Buffer", 2131165502),
            new g_2("Switch", 2131165550),
            new g_2("Trigger", 2131165507),
            new g_2("Register", 2131165544),
            new g_2("Counter", 2131165505),
            new g_2("Adder", 2131165515),
            new g_2("Multiplexer", 2131165541),
            new g_2("Decoder", 2131165510),
            new g_2("Encoder", 2131165514),
            new g_2("Comparator", 2131165513));

    /**
     * "All" comes first, followed by 17 device kinds; "Switch" is only in this list.
     */
    public final ArrayList devices4000 = l_2.p("All",
            "AND",
            "OR",
            "NOT",
            "NAND",
            "NOR",
            "XOR",
            "XNOR",
            "Buffer",
            "Switch",
            "Trigger",
            "Register",
            "Counter",
            "Adder",
            "Multiplexer",
            "Decoder",
            "Encoder",
            "Comparator");

    /**
     * The same order as devices4000, without "Switch", so it has 16 device kinds after "All".
     */
    public final ArrayList devices7400 = l_2.p("All",
            "AND",
            "OR",
            "NOT",
            "NAND",
            "NOR",
            "XOR",
            "XNOR",
            "Buffer",
            "Trigger",
            "Register",
            "Counter",
            "Adder",
            "Multiplexer",
            "Decoder",
            "Encoder",
            "Comparator");

    /**
     * Order matters here: each group entry (groupAppsPro, groupAppsElec, groupAppsProg,
     * groupAppsMath) is followed by the app entries listed up to the next group entry.
     */
    public final List apps = l_2.r(
            AppEntry.groupAppsPro,
            AppEntry.appArduinoProgrammingPro,
            AppEntry.appArduinoModulesPro,
            AppEntry.appElectronicCircuitsCalcPro,
            AppEntry.appTimer555Pro,
            AppEntry.appDigitalElectronicsPro,
            AppEntry.appOpAmpGuidePro,
            AppEntry.appElectronicComponentCodesPro,
            AppEntry.appCProgrammingPro,
            AppEntry.appCppProgrammingPro,
            AppEntry.appJavaProgrammingPro,
            AppEntry.appPythonProgrammingPro,
            AppEntry.appSQLProgrammingPro,
            AppEntry.appLinearAlgebraSolverPro,
            AppEntry.appMathSolverPro,
            AppEntry.groupAppsElec,
            AppEntry.appArduinoProgrammingTutorial,
            AppEntry.appElectronicCircuitsCalc,
            AppEntry.appTimer555,
            AppEntry.appOpAmpGuide,
            AppEntry.appElectronicComponentCodes,
            AppEntry.appDigitalElectronicsGuide,
            AppEntry.appArduinoModules,
            AppEntry.appLEDTools,
            AppEntry.appResistorColorCodeCalculator,
            AppEntry.groupAppsProg,
            AppEntry.appCProgrammingTutorial,
            AppEntry.appCppProgrammingTutorial,
            AppEntry.appPythonProgramming,
            AppEntry.appSQLProgramming,
            AppEntry.appJavaProgramming,
            AppEntry.groupAppsMath,
            AppEntry.appLinearAlgebraSolver,
            AppEntry.appMathSolver);

    /**
     * A raw resource id, passed on unchanged to AppConfig.
     */
    public final int iconResId = 2131165404;

    /**
     * This entry also appears in the apps list, under the groupAppsPro entries.
     */
    public final AppEntry defaultApp = AppEntry.appDigitalElectronicsPro;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // All nine fields are assigned before any content is set further down, so anything that
        // content reads from AppConfig is already in place.
        AppConfig config = AppConfig.Companion.getInstance();
        config.languages = languages;
        config.groupIcons = groupIcons;
        config.itemIcons = itemIcons;
        config.deviceIcons = deviceIcons;
        config.devices4000 = devices4000;
        config.devices7400 = devices7400;
        config.apps = apps;
        config.iconResId = iconResId;
        config.defaultApp = defaultApp;

        // Edge-to-edge: transparent status bar, scrimmed navigation bar
        F3.c_2 detectDarkMode = E_2.l;
        F_2 statusBarStyle = new F_2(0, 0, detectDarkMode);
        // Unlike the status bar style, this one takes its first two values from c.n_2 rather than
        // zeros; both styles share the same detectDarkMode function.
        F_2 navigationBarStyle = new F_2(c.n_2.a, c.n_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Resources resources = decorView.getResources();
        // detectDarkMode.h is called twice on the same decorView's resources; the two results
        // become the last two arguments to K, in status-bar then navigation-bar order.
        boolean statusBarDark = (Boolean) detectDarkMode.h(resources);
        Resources navigationResources = decorView.getResources();
        boolean navigationBarDark = (Boolean) detectDarkMode.h(navigationResources);
        int sdkInt = Build.VERSION.SDK_INT;
        a_2 edgeToEdge;
        // The checks run from the newest version down, so the first match wins; an API 29 device
        // fails the first test and gets r_2, and anything below 26 falls through to o_2.
        if (sdkInt >= 30) {
            edgeToEdge = new s_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new r_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new q_2();
        } else if (sdkInt >= 26) {
            edgeToEdge = new p_2();
        } else {
            edgeToEdge = new o_2();
        }
        Window window = getWindow();
        edgeToEdge.K(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window cutoutWindow = getWindow();
        // f is called on the same version-chosen object after K, with a fresh getWindow()
        // reference.
        edgeToEdge.f(cutoutWindow);

        // Compose content: reuse an existing compose view or attach a new one
        j_2 content = new j_2(1, this);
        V.a_2 composableContent = new V.a_2(-1655013313, content, true);
        // getChildAt(0) returns null when the content frame is empty, and instanceof is false for
        // null, so an empty frame leads to the new-view branch.
        View existingChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        a0_2 composeView;
        if (existingChild instanceof a0_2) {
            composeView = (a0_2) existingChild;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            // When a compose view is reused, only its parent context and content are replaced; the
            // owner tags and setContentView are skipped because the view is already attached.
            composeView.setParentCompositionContext(null);
            composeView.setContent(composableContent);
        } else {
            a0_2 newComposeView = new a0_2(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(composableContent);
            View rootView = getWindow().getDecorView();
            // Owners are set only when none is found on the root view, so values placed there
            // earlier are never overwritten.
            if (L_2.f(rootView) == null) {
                L_2.j(rootView, this);
            }
            // View-tree owner tags for the view model store and saved state registry
            if (L_2.g(rootView) == null) {
                rootView.setTag(2131296493, this);
            }
            if (c3.a_2.s(rootView) == null) {
                rootView.setTag(2131296492, this);
            }
            // Attaching happens last, after the content and root-view tags are set.
            setContentView(newComposeView, d.a_2.a);
        }
    }

    @Override
    public final void onStart() {

        super.onStart();

        // These are static fields, so each start of this activity restarts the timing from the
        // current time with the same interval.
        AdTimer.interval = 150000;
        AdTimer.lastShowTime = System.currentTimeMillis();

        // This callback is passed to the ConsentManager and is also invoked directly below when
        // consent is already obtained.
        N3.j_2 consentCallback =
                new N3.j_2(
                        2,
                        this
                );

        ConsentManager consentManager =
                new ConsentManager(
                        this,
                        consentCallback,
                        26
                );

        o1.c_2 consentRequestParameters =
                new o1.c_2(
                        10
                );

        // Both casts are unchecked chains through b_2.o(this); the result may be null, which both
        // branches below test for.
        j3.L_2 consentInformation =
                (j3.L_2) ((G_2) b_2.o(
                        this
                ).r_3).a_4();

        // Stored on the manager; the else branch reads it back from there rather than using the
        // local variable.
        consentManager.consentInformation =
                consentInformation;

        // Status 3: consent already obtained
        if (consentInformation != null
                && consentInformation.a() == 3) {

            Log.d(
                    "ConsentManager",
                    "Consent already obtained"
            );

            // Runs synchronously inside onStart, before any update request would be made.
            consentCallback.b();
        } else {

            j3.L_2 information = (j3.L_2) consentManager.consentInformation;
            // When no consent information is available, neither branch invokes consentCallback
            // during this start.
            if (information != null) {

                // Request a consent information update
                ui.b_2 onSuccess =
                        new ui.b_2(
                                consentManager
                        );
                // A separate ui.b_2 instance from onSuccess, built with the same ConsentManager
                // argument.
                ui.b_2 onFailure =
                        new ui.b_2(
                                consentManager
                        );
                // The flag is set while holding the lock on information.d, and before the task is
                // handed to the executor, so it is already set whenever the task runs.
                synchronized (information.d) {
                    information.e = true;
                }
                b_2 platform = information.b;
                // The task bundles the platform, this activity, the request parameters and both
                // handlers, and is passed to the execute method of platform.n.
                ze updateTask = new ze(platform, this, consentRequestParameters, onSuccess, onFailure);
                ((j3.s_2) platform.n).execute(updateTask);
            }
        }
    }
}
