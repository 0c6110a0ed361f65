package consent;

import android.app.Activity;

/**
 * Stand-in for the consent SDK's consent form (not served). load gives this form on the main
 * thread; show answers as a user who gives consent: the status becomes obtained (3) and the form
 * reports itself dismissed.
 */
public final class ConsentFormLoader {
    private final FormConfig formConfig;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentFormLoader form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(ConsentFormError error);
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentFormError error);
    }

    public ConsentFormLoader(FormConfig formConfig) {
        this.formConfig = formConfig;
    }

    public void load(OnConsentFormLoadSuccessListener success, OnConsentFormLoadFailureListener failure) {
        // Never fails here.
        ConsentUtils.postToMain(() -> success.onConsentFormLoadSuccess(this));
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // No form appears; the real form's result depends on the user's choice.
        formConfig.consentInfo.setConsentStatus(3);
        ConsentUtils.postToMain(() -> listener.onConsentFormDismissed(null));
    }
}
