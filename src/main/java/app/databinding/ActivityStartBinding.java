/*
 * Holds the splash layout's root and its progress and version views so the splash screen can
 * update them without repeated lookups; the constructor only stores the references it is given.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the splash layout (activity_start).
 */
public final class ActivityStartBinding {
    public final RelativeLayout rootView;
    public final ProgressBar progressBar;
    public final TextView progressTextView;
    public final TextView appVersionTextView;

    public ActivityStartBinding(RelativeLayout rootView, ProgressBar progressBar, TextView progressTextView, TextView appVersionTextView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressTextView = progressTextView;
        this.appVersionTextView = appVersionTextView;
    }
}
