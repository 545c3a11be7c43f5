/*
 * Predicate that returns Boolean true when the held ProductEntry's default SKU id equals a
 * ProductDetails' productId. ProductPriceUpdater passes it to CollectionUtils.findFirst.
 */
package app.model;

import app.model.dWL;

final class PurchaseSkuMatcher implements dWL {
    private final ProductEntry productEntry;

    @Override
    public final Object ˋᶥ(Object productDetailsObj) {
        ProductEntry productEntry = this.productEntry;
        ProductDetails productDetails = (ProductDetails) productDetailsObj;

        String entryProductId = productEntry.defaultStockKeepUnit.id;
        String productDetailId = productDetails.productId;

        // equals is called on the entry's id, so that id must be non-null. A null productId on the
        // details side simply gives false.
        boolean result = entryProductId.equals(productDetailId);

        return result;
    }

    public PurchaseSkuMatcher(ProductEntry productEntry) {
        this.productEntry = productEntry;
    }
}
