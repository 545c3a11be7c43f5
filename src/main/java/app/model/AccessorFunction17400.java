package app.model;

/**
 * Shared Func1 for Model.readMedia; the argument must be a Media.
 */
final class AccessorFunction17400 implements Func1 {
    public static final AccessorFunction17400 INSTANCE = new AccessorFunction17400();

    public AccessorFunction17400() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readMedia((Media) obj);
    }
}
