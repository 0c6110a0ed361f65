package consent;

/**
 * Stand-in for the consent SDK's form configuration (not served): names the consent
 * information that the form updates.
 */
public final class FormConfig {
    public final ConsentInfoHolder consentInfo;

    public FormConfig(ConsentInfoHolder consentInfo) {
        this.consentInfo = consentInfo;
    }
}
