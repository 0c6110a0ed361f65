package holder;

/**
 * Marks a class that wraps one value fixed at construction.
 */
public interface ValueHolder {
}
