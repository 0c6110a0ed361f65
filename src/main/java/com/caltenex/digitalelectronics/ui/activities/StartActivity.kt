/*
 * Runs the splash screen: it shows the app name and version, starts content loading through a view
 * model and fills a progress bar with a chain of 100 ms ticks on the main looper. Loading and the
 * timer run independently. Each one sets its own flag and then calls navigateToMain. Only a call
 * made once both flags are true opens MainActivity and finishes this activity. The three icon maps
 * go to the view model factory, and the app list is published to AppList.apps during onCreate.
 */
package com.caltenex.digitalelectronics.ui.activities

import app.catalog.AppInfo
import app.catalog.AppList
import app.catalog.AppType

import app.content.AppThemeManager
import app.content.LanguageViewModelFactory
import app.content.LoadContentCoroutine

import app.databinding.ActivityStartBinding

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings

import com.caltenex.digitalelectronics.R

class StartActivity : AppCompatActivity() {

    /**
     * Built by hand in onCreate, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityStartBinding
    /**
     * Set by the categories observer and, with timerElapsed, gates navigation. Both flags are read
     * and written only from main-thread callbacks (the LiveData observer and the main-looper
     * handler), so the two callbacks never run at the same time.
     */
    var dataLoaded: Boolean = false
    var timerElapsed: Boolean = false
    /**
     * Bound to the main looper so the timer's runnable may touch the progress bar directly; its
     * pending ticks are removed in onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Category keys mapped to book drawables and handed to LanguageViewModelFactory. hashMapOf
     * does not keep the written order, so iterating this map gives the keys in no fixed order.
     */
    val mainCategories = hashMapOf(
        "LogicBasic" to R.drawable.ic_book_logic_basic,
        "NumeralSystems" to R.drawable.ic_book_numeral_systems,
        "ICTech" to R.drawable.ic_book_ic_tech,
        "LogicGates" to R.drawable.ic_book_logic_gates,
        "SchmittTriggers" to R.drawable.ic_book_schmitt_triggers,
        "Buffers" to R.drawable.ic_book_buffers,
        "Triggers" to R.drawable.ic_book_triggers,
        "Registers" to R.drawable.ic_book_registers,
        "Counters" to R.drawable.ic_book_counters,
        "Adders" to R.drawable.ic_book_adders,
        "Multiplexers" to R.drawable.ic_book_multiplexers,
        "DecodersDemultiplexers" to R.drawable.ic_book_decoders_demultiplexers,
        "Decoder7segment" to R.drawable.ic_book_decoder_7segment,
        "Encoders" to R.drawable.ic_book_encoders,
        "DigitalComparators" to R.drawable.ic_book_digital_comparators,
        "TableTTL" to R.drawable.ic_book_table_ttl,
        "TableCMOS" to R.drawable.ic_book_table_cmos,
        "Favorites" to R.drawable.ic_book_favorites,
        "Apps" to R.drawable.ic_book_list,
        "Search" to R.drawable.ic_book_search
    )

    /**
     * Topic keys mapped to drawables. Ser7400 and Ser4000 are written twice. hashMapOf keeps one
     * entry per key and takes the later pair's value, which here is the same drawable, so the map
     * holds two fewer entries than pairs written.
     */
    val logicItems = hashMapOf(
        "AND" to R.drawable.ic_gate_and,
        "OR" to R.drawable.ic_gate_or,
        "NAND" to R.drawable.ic_gate_nand,
        "NOT" to R.drawable.ic_gate_not,
        "NOR" to R.drawable.ic_gate_nor,
        "XOR" to R.drawable.ic_gate_xor,
        "XNOR" to R.drawable.ic_gate_xnor,
        "NumeralSystemTypes" to R.drawable.ic_book_numeral_system_types,
        "BinSystem" to R.drawable.ic_bin,
        "HexSystem" to R.drawable.ic_hex,
        "DecToBin" to R.drawable.ic_dec_to_bin,
        "BinToDec" to R.drawable.ic_bin_to_dec,
        "DecToHex" to R.drawable.ic_dec_to_hex,
        "HexToDec" to R.drawable.ic_hex_to_dec,
        "BinToHex" to R.drawable.ic_bin_to_hex,
        "HexToBin" to R.drawable.ic_hex_to_bin,
        "BinAdd" to R.drawable.ic_bin_add,
        "BinSub" to R.drawable.ic_bin_sub,
        "TwoComplement" to R.drawable.ic_two_complement,
        "LogicFamilies" to R.drawable.ic_logic_families,
        "RTL" to R.drawable.ic_rtl,
        "TTL" to R.drawable.ic_ttl,
        "CMOS" to R.drawable.ic_cmos,
        "ECL" to R.drawable.ic_ecl,
        "I2L" to R.drawable.ic_i2l,
        "DTL" to R.drawable.ic_dtl,
        "Ser7400" to R.drawable.ic_ser7400,
        "Ser4000" to R.drawable.ic_ser4000,
        "UniversalLogic" to R.drawable.ic_universal_logic,
        "SchmittTrigger" to R.drawable.ic_schmitt_trigger,
        "AdaptersTTLCMOS" to R.drawable.ic_adapters_ttl_cmos,
        "AdaptersDigitalAnalog" to R.drawable.ic_adapters_digital_analog,
        "OpenCollector" to R.drawable.ic_open_collector,
        "TriggerIntro" to R.drawable.ic_trigger_intro,
        "AsyncRSTrigger" to R.drawable.ic_async_rs_trigger,
        "SyncRSTrigger" to R.drawable.ic_sync_rs_trigger,
        "DTriggerStatic" to R.drawable.ic_d_trigger_static,
        "DTriggerDynamic" to R.drawable.ic_d_trigger_dynamic,
        "JKTrigger" to R.drawable.ic_jk_trigger,
        "ShiftRegister" to R.drawable.ic_shift_register,
        "ParallelLoadRegister" to R.drawable.ic_parallel_load_register,
        "LoopRegister" to R.drawable.ic_loop_register,
        "CounterIntro" to R.drawable.ic_counter_intro,
        "RingCounters" to R.drawable.ic_ring_counters,
        "JohnsonRingCounter" to R.drawable.ic_johnson_ring_counter,
        "Multiplexer" to R.drawable.ic_multiplexer,
        "Demultiplexer" to R.drawable.ic_demultiplexer,
        "HalfAdder" to R.drawable.ic_half_adder,
        "FullAdder" to R.drawable.ic_full_adder,
        "RippleCarryAdder" to R.drawable.ic_ripple_carry_adder,
        "BinDecAdder" to R.drawable.ic_bin_dec_adder,
        "Substractor" to R.drawable.ic_substractor,
        "Decoder" to R.drawable.ic_decoder,
        "Led7Segment" to R.drawable.ic_led_7segment,
        "Encoder" to R.drawable.ic_encoder,
        "GrayCodeConverter" to R.drawable.ic_gray_code_converter,
        "ParityBit" to R.drawable.ic_parity_bit,
        "DigitalComparator" to R.drawable.ic_digital_comparator,
        "Ser7400" to R.drawable.ic_ser7400,
        "Ser4000" to R.drawable.ic_ser4000
    )

    /**
     * Component keys; several reuse drawables from logicItems under other names, for example
     * Trigger with the static D-trigger icon and Adder with the full adder icon, so one resource
     * id can sit under different keys.
     */
    val componentItems = hashMapOf(
        "AND" to R.drawable.ic_gate_and,
        "OR" to R.drawable.ic_gate_or,
        "NOT" to R.drawable.ic_gate_not,
        "NAND" to R.drawable.ic_gate_nand,
        "NOR" to R.drawable.ic_gate_nor,
        "XOR" to R.drawable.ic_gate_xor,
        "XNOR" to R.drawable.ic_gate_xnor,
        "Buffer" to R.drawable.ic_buffer,
        "Switch" to R.drawable.ic_switch,
        "Trigger" to R.drawable.ic_d_trigger_static,
        "Register" to R.drawable.ic_parallel_load_register,
        "Counter" to R.drawable.ic_counter_intro,
        "Adder" to R.drawable.ic_full_adder,
        "Multiplexer" to R.drawable.ic_multiplexer,
        "Decoder" to R.drawable.ic_decoder,
        "Encoder" to R.drawable.ic_encoder,
        "Comparator" to R.drawable.ic_digital_comparator
    )

    /**
     * Published to AppList.apps in this exact order, with group entries placed among the app
     * entries. appArduinoProgrammingTutorial appears twice, and a List keeps both.
     */
    val appList: List<AppInfo> = listOf(
        AppInfo(AppType.groupAppsPro),
        AppInfo(AppType.appDigitalElectronicsPro),
        AppInfo(AppType.appArduinoProgrammingPro),
        AppInfo(AppType.appOpAmpGuidePro),
        AppInfo(AppType.appElectronicCircuitsCalcPro),
        AppInfo(AppType.appElectronicComponentCodesPro),
        AppInfo(AppType.appMathSolverPro),
        AppInfo(AppType.appLinearAlgebraSolverPro),
        AppInfo(AppType.groupAppsElec),
        AppInfo(AppType.appArduinoModules),
        AppInfo(AppType.appElectronicCircuitsCalc),
        AppInfo(AppType.appElectronicComponentCodes),
        AppInfo(AppType.appArduinoProgrammingTutorial),
        AppInfo(AppType.appOpAmpGuide),
        AppInfo(AppType.appLEDTools),
        AppInfo(AppType.appResistorColorCodeCalculator),
        AppInfo(AppType.groupAppsMath),
        AppInfo(AppType.appLinearAlgebraSolver),
        AppInfo(AppType.appMathSolver),
        AppInfo(AppType.groupAppsProg),
        AppInfo(AppType.appCProgrammingTutorial),
        AppInfo(AppType.appArduinoProgrammingTutorial)
    )

    companion object {
        const val NONE = 0
    }

    /** Navigate to MainActivity if both conditions are satisfied. */
    fun navigateToMain() {
        // Both the categories observer and the timer call this method, and only the one that
        // finishes second passes the check. For example, if data arrives at 0.8 s and the timer
        // ends at 2 s, the first call returns without effect and the timer's call navigates.
        if (dataLoaded && timerElapsed) {
            startActivity(Intent(this, MainActivity::class.java))
            // Called right after startActivity so these animations apply to the transition into
            // MainActivity.
            overridePendingTransition(
                R.anim.activity_open_enter,
                R.anim.activity_open_exit
            )
            // Removes the splash from the back stack, so Back from MainActivity does not return
            // here.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and bind its views
        val view = layoutInflater.inflate(R.layout.activity_start, null, false)
        // Each required child is looked up by id, and a missing view throws NullPointerException
        // naming the resource id.
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progressBar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressBar))
        val progressTextView = ViewBindings.findChildViewById<TextView>(view, R.id.progressTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.progressTextView))
        val appVersionTextView = ViewBindings.findChildViewById<TextView>(view, R.id.appVersionTextView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.appVersionTextView))
        // Throws ClassCastException if the layout root is not a RelativeLayout. The binding holds
        // this root and the three children found above.
        val root = view as RelativeLayout
        binding = ActivityStartBinding(root, progressBar, progressTextView, appVersionTextView)
        setContentView(root)

        // Hide the action bar
        supportActionBar?.hide()

        // Show the app name with the current version name
        val appName = getString(R.string.app_name)
        AppThemeManager.getInstance()
        val version = AppThemeManager.getVersionName(applicationContext)
        binding.appVersionTextView.text = "$appName $version"

        // viewModels creates the view model lazily on first access and keeps it across
        // configuration changes. So this factory, with English as the only language plus the three
        // icon maps, is used only when no instance exists yet.
        val languageViewModel: LoadContentCoroutine by viewModels {
            LanguageViewModelFactory(application, listOf("en"), mainCategories, logicItems, componentItems)
        }

        // LiveData delivers only once this activity is at least started, so the callback never
        // runs inside onCreate. After a rotation the retained view model's last value is delivered
        // again, setting dataLoaded on the new instance. The emitted value is ignored, and any
        // emission counts as loaded.
        languageViewModel.categories.observe(this) {
            dataLoaded = true
            navigateToMain()
        }

        // Timer-based transition
        var progress = 0
        // Each run adds 1 to progress and, until progress reaches the bar's max, reposts itself
        // 100 ms later. With a max of 20 the bar fills after 20 ticks, about 2 s, and then
        // timerElapsed is set. A max of 0 or less ends on the first tick. progress is a local, so
        // a recreated activity counts again from 0.
        handler.postDelayed(object : Runnable {
            override fun run() {
                progress++
                binding.progressBar.progress = progress
                if (progress < binding.progressBar.max) {
                    handler.postDelayed(this, 100L)
                } else {
                    timerElapsed = true
                    navigateToMain()
                }
            }
        }, 100L)

        // Assigned before any navigation can happen, because both the observer and the first tick
        // run only after onCreate returns.
        AppList.apps = appList
    }

    override fun onDestroy() {
        // A splash that is gone ticks no more and opens no MainActivity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
