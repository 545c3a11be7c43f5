package app.model;

/**
 * Loads the product promotions for SubscriptionManager.UserStateHolder from the app's servers;
 * when a load fails the cached promotions stay as they were.
 */
final class UserStateHolder2 implements dWE<dWe<ProductPromotions>> {
    /** The caller's option; it changes nothing here. */
    private final boolean verbose;

    UserStateHolder2(boolean verbose) {
        this.verbose = verbose;
    }

    @Override
    public final dWe<ProductPromotions> call() {
        return UserSession.send("GET", "me/settings/promotions", null, ProductPromotions.jsonSchema);
    }
}
