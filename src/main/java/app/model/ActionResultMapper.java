/*
 * Adapts a manager and a purchase type into a one-argument mapping function that turns each
 * ProductPromotions value into a String through SubscriptionManager.mapActionResult.
 */
package app.model;

public final class ActionResultMapper implements Func1 {
    private final SubscriptionManager manager;
    private final PickCardFactory.PurchaseType type;

    public ActionResultMapper(SubscriptionManager manager, PickCardFactory.PurchaseType type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final Object call(Object input) {
        SubscriptionManager mgr = this.manager;
        PickCardFactory.PurchaseType purchaseType = this.type;
        // The cast is unchecked, so any input other than ProductPromotions fails here with
        // ClassCastException.
        ProductPromotions result = (ProductPromotions) input;
        String mapped = SubscriptionManager.mapActionResult(mgr, purchaseType, result);
        return mapped;
    }
}
