package params;

/**
 * Stand-in for the consent SDK's request parameters (not served).
 */
public final class ConsentRequestParams {
    public boolean underAgeOfConsent;
    public String appId;
    public Object debugSettings;
}
