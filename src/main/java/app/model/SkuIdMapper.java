package app.model;

/**
 * Maps the loaded product promotions to the sku label of one purchase type.
 */
public final class SkuIdMapper implements Func1 {
    private final SubscriptionManager manager;
    private final PickCardFactory.PurchaseType type;

    public SkuIdMapper(SubscriptionManager manager, PickCardFactory.PurchaseType type) {
        this.manager = manager;
        this.type = type;
    }

    @Override
    public final Object call(Object input) {
        // The input must be the ProductPromotions the user state holds.
        return SubscriptionManager.featureLabel(manager, type, (ProductPromotions) input);
    }
}
