/*
 * Describes one reference page. Its fields are fixed at construction except favorite, which can be
 * toggled later. Each item keeps a link back to the category that owns it.
 */
package app.model;

/**
 * One reference page (row of table `i` of the content DB).
 */
public final class Item {
    public final int id;
    public final String name;
    public final String title;
    public final String aliase;
    public final String description;
    /**
     * Back reference to the owning category, whose items list holds this item.
     */
    public final Category category;
    public final int icon;
    public final boolean premium;
    public final String strDescription;
    /**
     * A boxed Integer, so unlike icon it can be null; callers must check it before unboxing.
     */
    public final Integer deviceIcon;
    /**
     * The only mutable field; it starts false and is changed after construction.
     */
    public boolean favorite;

    public Item(int id, String name, String title, String aliase, String description, Category category, int icon, boolean premium, String strDescription, Integer deviceIcon) {
        this.id = id;
        this.name = name;
        this.title = title;
        this.aliase = aliase;
        this.description = description;
        this.category = category;
        this.icon = icon;
        this.premium = premium;
        this.strDescription = strDescription;
        this.deviceIcon = deviceIcon;
    }
}
