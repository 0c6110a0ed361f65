/*
 * Callback for the end of an app open ad; it changes no state.
 */
package listeners;

/**
 * Called when the app open ad has been shown and closed.
 */
public final class AdShowListener {
    public final void onShowAdComplete() {
        // Nothing to do: the user is back on the activity the ad was shown on.
    }
}
