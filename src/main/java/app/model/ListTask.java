package app.model;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Builds the request that sends the sku names; SubscriptionManager.sendSkuList runs it.
 */
final class ListTask implements Callable {
    private final SubscriptionManager manager;
    private final List skuIds;

    public ListTask(SubscriptionManager manager, List skuIds) {
        this.manager = manager;
        this.skuIds = skuIds;
    }

    @Override
    public final Object call() {
        return SubscriptionManager.requestSkuList(this.manager, this.skuIds);
    }
}
