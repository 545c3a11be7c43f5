package app.model;

/**
 * Once the memberships are fetched again after a purchase, hands the purchased type to the
 * caller's callback; callers that need no word pass none.
 */
final class PurchaseDoneCallback implements Action1 {
    private final Action1 callback;
    private final PickCardFactory.PurchaseType type;

    public PurchaseDoneCallback(Action1 callback, PickCardFactory.PurchaseType type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public final void call(Object result) {
        if (this.callback != null) {
            this.callback.call(this.type);
        }
    }
}
