/*
 * Func1 singleton that casts its argument to String and returns Purchase.fromProductName of it.
 */
package app.model;

final class ProductNameMapper implements Func1 {

    public static final ProductNameMapper INSTANCE = new ProductNameMapper();

    public ProductNameMapper() {
    }

    @Override
    public final Object call(Object value) {
        return Purchase.fromProductName((String) value);
    }
}
