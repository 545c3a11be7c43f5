package app.model;

/**
 * Shared Func1 for Model.readString; the argument must be a String.
 */
final class AccessorFunction40800 implements Func1 {
    public static final AccessorFunction40800 INSTANCE = new AccessorFunction40800();

    public AccessorFunction40800() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readString((String) obj);
    }
}
