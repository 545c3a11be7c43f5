package app.model;

/**
 * Shared Func1 for Model.readQuestion2; the argument must be a Question2.
 */
final class AccessorFunction17100 implements Func1 {
    public static final AccessorFunction17100 INSTANCE = new AccessorFunction17100();

    public AccessorFunction17100() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readQuestion2((Question2) obj);
    }
}
