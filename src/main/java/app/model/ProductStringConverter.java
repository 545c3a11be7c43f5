/*
 * A stateless Func1 that casts its argument to String and returns Product.access$10500 of it.
 */
package app.model;

final class ProductStringConverter implements Func1 {
    public static final ProductStringConverter INSTANCE = new ProductStringConverter();

    public ProductStringConverter() {
    }

    @Override
    public final Object call(Object value) {
        return Product.access$10500(((String)value));
    }
}
