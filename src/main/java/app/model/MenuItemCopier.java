package app.model;

/**
 * Maps a LiveStatus to its code, for LiveStatus.valueSchema.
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
        final LiveStatus from = (LiveStatus) source;
        return LiveStatus.codeOf(from);
    }
}
