package ads;

/**
 * Stand-in for the ads SDK's ad request (not served): an empty request with default options.
 */
public final class AdOptions {
}
