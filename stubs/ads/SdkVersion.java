package ads;

/**
 * Stand-in for the ads SDK's version info (not served).
 */
public final class SdkVersion {
    private final int major;
    private final int minor;
    private final int micro;

    public SdkVersion(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
