package consent;

/**
 * Stand-in for the consent SDK's provider (not served): hands out the one object it holds.
 */
public final class ProviderRef {
    private final Object value;

    public ProviderRef(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
