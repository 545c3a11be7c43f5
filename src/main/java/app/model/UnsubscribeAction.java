/*
 * Runs when a queued request's stream unsubscribes. It marks the request cancelled, removes
 * cancelled requests and empty groups, then drains so that the group now at the head starts.
 */
package app.model;

final class UnsubscribeAction implements rx.functions.Action0 {
    private final ApiClient2 owner;
    private final ApiClient2.Request request;

    @Override
    public final void call() {
        ApiClient2 shippingStore = this.owner;
        ApiClient2.Request request = this.request;
        // The first check avoids taking the lock when the request is already cancelled. The second
        // check, under the groups lock, keeps the cleanup from running twice.
        if (!request.cancelled) {
            synchronized (shippingStore.groups) {
                if (!request.cancelled) {
                    request.cancelled = true;
                    shippingStore.removeFinished();
                    shippingStore.drain();
                }
            }
        }
    }

    public UnsubscribeAction(ApiClient2 owner, ApiClient2.Request request) {
        this.owner = owner;
        this.request = request;
    }
}
