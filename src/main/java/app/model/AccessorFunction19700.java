package app.model;

/**
 * Shared Func1 for Model.readProduct; the argument must be a Product.
 */
final class AccessorFunction19700 implements Func1 {
    public static final AccessorFunction19700 INSTANCE = new AccessorFunction19700();

    public AccessorFunction19700() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readProduct((Product) obj);
    }
}
