/*
 * Wraps the main activity so that the category cards' click handlers can reach that screen.
 */
package app.ui.hosts;

import com.caltenex.digitalelectronics.ui.activities.MainActivity;

/**
 * The main screen behind the category cards' clicks.
 */
public final class MainHost {
    public final MainActivity activity;

    public MainHost(MainActivity activity) {
        this.activity = activity;
    }
}
