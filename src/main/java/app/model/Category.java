/*
 * Describes one content category and collects its items. The descriptive fields are fixed at
 * construction, while the item list starts empty and is filled afterwards.
 */
package app.model;

import java.util.ArrayList;

/**
 * A content category (group `g` of the content DB) with its items.
 */
public final class Category {
    public final int id;
    public final int iconRes;
    public final String name;
    public final String title;
    public final String info;
    public final boolean premium;
    /**
     * Starts empty; its contents can change, although the reference is final, so code that builds
     * a category adds its items here after construction.
     */
    public final ArrayList<Item> items = new ArrayList<>();

    public Category(int id, int iconRes, String name, String title, String info, boolean premium) {
        this.id = id;
        this.iconRes = iconRes;
        this.name = name;
        this.title = title;
        this.info = info;
        this.premium = premium;
    }
}
