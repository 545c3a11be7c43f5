package app.model;

/**
 * Shared Func1 for Model.readLiveTabs; the argument must be LiveTabs.
 */
final class AccessorFunction36900 implements Func1 {
    public static final AccessorFunction36900 INSTANCE = new AccessorFunction36900();

    public AccessorFunction36900() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readLiveTabs((LiveTabs) obj);
    }
}
