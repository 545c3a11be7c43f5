/*
 * Public Func1 singleton that casts its argument to ProductType and returns ProductType.toCode of
 * it.
 */
package app.model;

public final class ProductMapper implements Func1 {
    public static final ProductMapper INSTANCE = new ProductMapper();

    public ProductMapper() {
    }

    @Override
    public final Object call(Object value) {
        return ProductType.toCode((ProductType) value);
    }
}
