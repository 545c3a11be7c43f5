/*
 * Maps a ProductStatus to its boxed int code for ProductStatus.VALUE_MAPPER; a null argument
 * throws NullPointerException.
 */
package app.model;

final class ProductStatusConverter implements ValueFunction {

    public final static ProductStatusConverter INSTANCE = new ProductStatusConverter();

    public ProductStatusConverter() {}

    @Override
    public final java.lang.Object call(java.lang.Object value) {
        return ((ProductStatus) value).code;
    }
}
