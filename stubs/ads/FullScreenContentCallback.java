package ads;

/**
 * Stand-in for the ads SDK's full-screen ad callback (not served).
 */
public abstract class FullScreenContentCallback {
    /**
     * Only dismissal exists here; the SDK's callback has more events.
     */
    public void onAdDismissedFullScreenContent() {
    }
}
