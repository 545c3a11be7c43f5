package app.model;

/**
 * Shared Func1 for Model.readProductInfo; the argument must be a ProductInfo.
 */
final class AccessorFunction36800 implements Func1 {
    public static final AccessorFunction36800 INSTANCE = new AccessorFunction36800();

    public AccessorFunction36800() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readProductInfo((ProductInfo) obj);
    }
}
