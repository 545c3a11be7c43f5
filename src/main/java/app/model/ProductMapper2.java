/*
 * Shared function that looks up the current session's product for a ProductType through
 * productService.getProduct.
 */
package app.model;

final class ProductMapper2 implements dWL {
    public static final ProductMapper2 PRODUCT_FETCHER =
            new ProductMapper2();

    @Override
    public Object ˋᶥ(final Object o) {
        final ProductType cardType = (ProductType) o;
        return PutongApp.userSession.productService.getProduct(cardType);
    }
}
