/*
 * Pairs a device name with its story text as a value object; both fields are final and set once.
 */
package app.model;

/**
 * A device name with its story, from `eci.db`.
 */
public final class Alias {
    public final String name;
    public final String story;

    public Alias(String name, String story) {
        this.name = name;
        this.story = story;
    }
}
