/*
 * Singleton mapper that turns a Purchase into the String BillingUtils.getSkuTitle gives for it,
 * the same value PurchaseMatcher compares with product ids.
 */
package app.model;

import app.model.dWL;

public final class ProductIdFromDetails implements dWL {
    public static final ProductIdFromDetails INSTANCE = new ProductIdFromDetails();

    @Override
    public final Object ˋᶥ(Object obj) {
        Purchase purchase = (Purchase) obj;

        String title = BillingUtils.getSkuTitle(purchase);

        return title;
    }
}
