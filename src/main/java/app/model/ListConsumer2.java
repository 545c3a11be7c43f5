/*
 * Side-effect callback that casts each received value to a List and hands it, with the captured
 * manager, to SubscriptionManager.refreshIfEmpty; it returns nothing.
 */
package app.model;

import java.util.List;

final class ListConsumer2 implements Action1 {
    private final SubscriptionManager manager;

    public ListConsumer2(SubscriptionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void call(Object items) {
        SubscriptionManager mgr = this.manager;
        List filtered = (List) items;
        SubscriptionManager.refreshIfEmpty(mgr, filtered);
    }
}
