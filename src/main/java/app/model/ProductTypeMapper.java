/*
 * Stateless mapper from a ProductType to the result of the user session's productRepository.find,
 * called with false.
 */
package app.model;

final class ProductTypeMapper implements Func1 {
    public static final ProductTypeMapper INSTANCE = new ProductTypeMapper();

    @Override
    public final Object call(Object o) {
        ProductType productType = (ProductType) o;
        return PutongApp.userSession.productRepository.find(productType, false);
    }
}
