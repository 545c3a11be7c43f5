/*
 * Func1 singleton, created in a static block, that casts its argument to String and returns
 * Purchase.fromProductId of it.
 */
package app.model;

final class ProductIdMapper implements Func1 {

    public static final ProductIdMapper INSTANCE;

    static {
        INSTANCE = new ProductIdMapper();
    }

    public ProductIdMapper() {
    }

    @Override
    public final Object call(Object value) {
        return Purchase.fromProductId((String) value);
    }
}
