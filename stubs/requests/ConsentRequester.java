package requests;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import consent.ConsentInfoHolder;
import consent.FormConfig;
import consent.FormManager;
import params.ConsentRequestParams;

/**
 * Stand-in for the consent SDK's consent information requester (not served). It asks no server:
 * it answers as a first run, consent required (2) unless already obtained, with a form available.
 */
public final class ConsentRequester {
    public final Executor backgroundExecutor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "consent");
        thread.setDaemon(true);
        return thread;
    });
    private final ConsentInfoHolder consentInfo;
    private final FormManager formManager;

    public ConsentRequester(ConsentInfoHolder consentInfo, FormManager formManager) {
        this.consentInfo = consentInfo;
        this.formManager = formManager;
    }

    /** Runs on the background executor. */
    public void requestUpdate(ConsentRequestParams params) {
        // Never gives not required (1), which the SDK returns where consent is not needed.
        if (consentInfo.getConsentStatus() != 3) {
            consentInfo.setConsentStatus(2);
        }
        formManager.formConfigRef.set(new FormConfig(consentInfo));
    }
}
