package app.model;

/**
 * Builds one privilege row of a guide dialog: its icon, colour, title and subtitle.
 */
public final class PrivilegeItemBuilder {
    public int iconRes;
    public int colorRes;
    public CharSequence title;
    public CharSequence subtitle;

    public static PrivilegeItemBuilder create() {
        return new PrivilegeItemBuilder();
    }

    public final PrivilegeItem build() {
        Item item = new Item();
        item.iconRes = iconRes;
        item.colorRes = colorRes;
        item.title = title;
        item.subtitle = subtitle;
        return item;
    }

    /** A privilege row that carries its own icon and colour. */
    public static final class Item extends PrivilegeItem {
        public int iconRes;
        public int colorRes;
    }
}
