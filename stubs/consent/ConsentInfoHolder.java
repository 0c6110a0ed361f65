package consent;

import requests.ConsentRequester;

/**
 * Stand-in for the consent SDK's consent information (not served). Status values: 0 unknown,
 * 1 not required, 2 required, 3 obtained. It starts unknown, as on a first run.
 */
public final class ConsentInfoHolder {
    public final Object lock = new Object();
    public boolean infoUpdateRequested;
    public final ConsentRequester requester;
    /**
     * Memory only, unlike the SDK, which keeps the status across launches.
     */
    private int consentStatus;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentFormError error);
    }

    ConsentInfoHolder(FormManager formManager) {
        requester = new ConsentRequester(this, formManager);
    }

    public int getConsentStatus() {
        synchronized (lock) {
            return consentStatus;
        }
    }

    public void setConsentStatus(int status) {
        synchronized (lock) {
            consentStatus = status;
        }
    }
}
