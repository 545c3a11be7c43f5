/*
 * Maps a product list to a chained result: billing details are loaded for the ids taken from the
 * products, OptionalPriceListMerger turns them into a price list, and ProductPairMapper pairs the
 * original products with that list. Each step wraps the previous one, so the pairing sees only the
 * merged price list.
 */
package app.model;

import java.util.List;

final class ProductLoadMapper implements dWL {
    private final PurchaseDialog host;

    public ProductLoadMapper(PurchaseDialog dialog) {
        host = dialog;
    }

    @Override
    public Object ˋᶥ(final Object o) {
        final List products = (List) o;
        final dWe skuDetails =
                BillingUtils.loadSkuDetails(host.activity,
                        CollectionUtils.mapToList(products, ProductIdFromDetails.INSTANCE), 500L);
        final OptionalPriceListMerger priceListMerger = new OptionalPriceListMerger(products);
        final dXg mergedSubscribe = new dXg<>(skuDetails, priceListMerger);
        final dWe merged = new dWe<>(dZw.ˊ(mergedSubscribe));
        final ProductPairMapper pairMapper = new ProductPairMapper(products);
        final dXg pairSubscribe = new dXg<>(merged, pairMapper);
        return new dWe<>(dZw.ˊ(pairSubscribe));
    }
}
