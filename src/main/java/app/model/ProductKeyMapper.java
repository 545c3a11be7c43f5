/*
 * Func1 singleton that casts its argument to String and returns UserProfile6.fromString of it.
 */
package app.model;

final class ProductKeyMapper implements Func1 {
    public static final ProductKeyMapper INSTANCE = new ProductKeyMapper();

    public ProductKeyMapper() {
    }

    @Override
    public final Object call(Object value) {
        return UserProfile6.fromString((String) value);
    }
}
