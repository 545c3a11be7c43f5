/*
 * Callback that clears the adapter's isPurchasing flag, letting LikeListAdapter open another
 * purchase dialog on its next request.
 */
package app.model;

public final class ResetPurchaseFlagCallback implements VoidCallback2 {
    private final LikeListAdapter adapter;

    @Override
    public final void call() {
        this.adapter.isPurchasing = false;
    }

    public ResetPurchaseFlagCallback(LikeListAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
