/*
 * Maps the product list to ids through ProductIdFromDetails and loads their SKU details through
 * BillingUtils.loadSkuDetails; this is UserCouponLoader's last stage.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

final class DelayedListFunc implements dWL {
    public static final DelayedListFunc INSTANCE = new DelayedListFunc();

    public DelayedListFunc() {

    }

    @Override
    public final Object ˋᶥ(Object o) {
        List products = (List) o;
        final ArrayList ids = CollectionUtils.map(products, ProductIdFromDetails.INSTANCE);
        return BillingUtils.loadSkuDetails(PutongApp.context, ids, 500L);
    }
}
