package support;

import android.app.Activity;

import consent.ConsentInfoHolder;
import consent.ConsentUtils;
import params.ConsentRequestParams;
import requests.ConsentRequester;

/**
 * Stand-in for the consent SDK's consent information update task (not served): run on the
 * requester's background executor, it updates the consent information and calls the success
 * listener back on the main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    private final ConsentRequester requester;
    private final ConsentRequestParams params;
    private final ConsentInfoHolder.OnConsentInfoUpdateSuccessListener success;

    public ConsentUpdateTask(ConsentRequester requester, Activity activity, ConsentRequestParams params,
            ConsentInfoHolder.OnConsentInfoUpdateSuccessListener success,
            ConsentInfoHolder.OnConsentInfoUpdateFailureListener failure, int kind) {
        // The failure listener is dropped, so this update always succeeds, unlike the SDK's.
        this.requester = requester;
        this.params = params;
        this.success = success;
    }

    @Override
    public void run() {
        requester.requestUpdate(params);
        ConsentUtils.postToMain(success::onConsentInfoUpdateSuccess);
    }
}
