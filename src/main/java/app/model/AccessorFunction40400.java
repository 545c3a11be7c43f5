package app.model;

/**
 * Shared Func1 for Model.readTaskProgress; the argument must be a TaskProgress.
 */
final class AccessorFunction40400 implements Func1 {
    public static final AccessorFunction40400 INSTANCE = new AccessorFunction40400();

    public AccessorFunction40400() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readTaskProgress((TaskProgress) obj);
    }
}
