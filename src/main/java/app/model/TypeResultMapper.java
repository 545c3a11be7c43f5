/*
 * Mapping function that turns a ProductPromotions value into a String through
 * SubscriptionManager.featureLabel for the captured manager and purchase type.
 */
package app.model;

public final class TypeResultMapper implements Func1 {
    private final SubscriptionManager manager;
    private final PickCardFactory.PurchaseType type;

    public TypeResultMapper(SubscriptionManager manager, PickCardFactory.PurchaseType type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final Object call(Object input) {
        SubscriptionManager mgr = this.manager;
        PickCardFactory.PurchaseType purchaseType = this.type;
        // Shaped like ActionResultMapper but calls featureLabel instead of mapActionResult; a
        // non-ProductPromotions input throws ClassCastException here.
        ProductPromotions result = (ProductPromotions) input;
        String mapped = SubscriptionManager.featureLabel(mgr, purchaseType, result);
        return mapped;
    }
}
