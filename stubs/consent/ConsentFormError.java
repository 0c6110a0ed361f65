package consent;

/**
 * Stand-in for the consent SDK's form error (not served): a message and an error code.
 */
public final class ConsentFormError extends Exception {
    public final int errorCode;

    public ConsentFormError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public ConsentFormError toFormError() {
        return this;
    }
}
