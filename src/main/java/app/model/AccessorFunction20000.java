package app.model;

/**
 * Shared Func1 for Model.readActionItem; any argument that is not an ActionItem throws
 * ClassCastException.
 */
final class AccessorFunction20000 implements Func1 {
    public static final AccessorFunction20000 INSTANCE = new AccessorFunction20000();

    public AccessorFunction20000() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readActionItem((ActionItem) obj);
    }
}
