package app.converter;

import holder.ValueHolder;

/**
 * Wraps one value of any type, fixed at construction.
 */
public final class ValueBox implements ValueHolder {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
