package app.model;

/**
 * Shared Func1 for Model.readTabRow; the argument must be a TabRow.
 */
final class AccessorFunction37100 implements Func1 {
    public static final AccessorFunction37100 INSTANCE = new AccessorFunction37100();

    public AccessorFunction37100() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTabRow((TabRow) obj);
    }
}
