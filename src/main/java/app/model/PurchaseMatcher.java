/*
 * Predicate that returns Boolean true when BillingUtils.getSkuTitle of the held purchase equals a
 * ProductDetails' productId. ProductPriceConverter passes it to CollectionUtils.findFirst.
 */
package app.model;

import app.model.dWL;

final class PurchaseMatcher implements dWL {
    private final Purchase product;

    @Override
    public final Object ˋᶥ(Object productDetailsObj) {
        Purchase product = this.product;
        ProductDetails productDetails = (ProductDetails) productDetailsObj;

        String productId = BillingUtils.getSkuTitle(product);

        boolean result = productId.equals(productDetails.productId);

        return result;
    }

    public PurchaseMatcher(Purchase purchase) {
        this.product = purchase;
    }
}
