package app.model;

/**
 * 复制 MenuItem
 */
final class MenuItemCopier extends Object implements Func1 {
    /**
     * Stateless, so this one shared instance serves every list mapping.
     */
    public static final MenuItemCopier INSTANCE = new MenuItemCopier();

    public MenuItemCopier() {
    }

    @Override
    public final Object call(final Object source) {
        final MenuItem from = (MenuItem) source;
        return MenuItem.access$9000(from);
    }
}
