package app.model;

/**
 * Shared Func1 for Model.readPlace3; the argument must be a Place3.
 */
final class AccessorFunction40700 implements Func1 {
    public static final AccessorFunction40700 INSTANCE = new AccessorFunction40700();

    public AccessorFunction40700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readPlace3((Place3) obj);
    }
}
