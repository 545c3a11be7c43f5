package app.model;

/**
 * Shared Func1 for Model.readTaskProgress2; the argument must be a TaskProgress2.
 */
final class AccessorFunction39800 implements Func1 {
    public static final AccessorFunction39800 INSTANCE = new AccessorFunction39800();

    public AccessorFunction39800() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTaskProgress2((TaskProgress2) obj);
    }
}
