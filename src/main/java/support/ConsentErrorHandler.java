/*
 * Receives failures of both the consent information update and the consent form load, and handles
 * each the same way: one warning log line with the error code and message under the
 * ConsentErrorHandler tag.
 */
package support;

import android.util.Log;

import consent.ConsentFormError;
import consent.ConsentFormLoader;
import consent.ConsentInfoHolder;

/**
 * Logs a failed consent information update or a consent form that failed to load.
 */
public final class ConsentErrorHandler implements ConsentInfoHolder.OnConsentInfoUpdateFailureListener,
        ConsentFormLoader.OnConsentFormLoadFailureListener {
    @Override
    public final void onConsentInfoUpdateFailure(ConsentFormError error) {
        Log.w("ConsentErrorHandler", error.errorCode + ": " + error.getMessage());
    }

    @Override
    public final void onConsentFormLoadFailure(ConsentFormError error) {
        Log.w("ConsentErrorHandler", error.errorCode + ": " + error.getMessage());
    }
}
