/*
 * Runs the main screen's consent steps as one listener that handles three callbacks. The info
 * update success either asks the activity for the form or adds the banner. Form load success
 * stores the form and shows it only while status is still 2. Dismissal adds the banner even after
 * an error. Every path ends in addAdView, so the banner appears whether or not a form was shown.
 */
package base;

import android.util.Log;

import com.caltenex.digitalelectronics.ui.activities.MainActivity;

import consent.ConsentFormError;
import consent.ConsentFormLoader;
import consent.ConsentInfoHolder;

/**
 * The main screen's consent steps: after the consent information update, loads the consent
 * form when consent is required (status 2), shows it, and adds the banner once it is dismissed.
 * When no consent is required the banner is added at once.
 */
public final class ConsentFormListener implements ConsentInfoHolder.OnConsentInfoUpdateSuccessListener,
        ConsentFormLoader.OnConsentFormLoadSuccessListener, ConsentFormLoader.OnConsentFormDismissedListener {
    private final MainActivity activity;

    public ConsentFormListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Status 2 sends the flow to the form; any other status adds the banner straight away.
        if (activity.consentInformation.getConsentStatus() == 2) {
            activity.requestConsentForm();
        } else {
            activity.addAdView();
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentFormLoader form) {
        // The form is stored on the activity before it is shown, so the activity keeps a reference
        // to it afterwards.
        activity.consentFormLoader = form;
        if (activity.consentInformation.getConsentStatus() == 2) {
            // This listener is passed again as the dismissal callback, so onConsentFormDismissed
            // below finishes the flow.
            form.show(activity, this);
        } else {
            activity.addAdView();
        }
    }

    @Override
    public final void onConsentFormDismissed(ConsentFormError error) {
        // A null error means a normal dismissal; an error is only logged, and the banner is added
        // either way.
        if (error != null) {
            Log.w("ConsentFormListener", error.getMessage());
        }
        activity.addAdView();
    }
}
