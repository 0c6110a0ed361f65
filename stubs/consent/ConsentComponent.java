package consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's component (not served): one consent information holder and one
 * form manager per application.
 */
public final class ConsentComponent {
    private static ConsentComponent instance;
    private final Context context;
    public final ProviderRef consentInfoProvider;
    public final ProviderRef formManagerProvider;

    private ConsentComponent(Context context) {
        this.context = context;
        FormManager formManager = new FormManager();
        consentInfoProvider = new ProviderRef(new ConsentInfoHolder(formManager));
        formManagerProvider = new ProviderRef(formManager);
    }

    public static synchronized ConsentComponent getConsentInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
