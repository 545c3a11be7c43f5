package app.model;

import java.util.List;

final class CachePutTask implements Runnable {
    private final SubscriptionManager manager;
    private final ProductType type;
    private final List list;

    public CachePutTask(SubscriptionManager manager, ProductType type, List list) {
        this.manager = manager;
        this.type = type;
        this.list = list;
    }

    @Override
    public final void run() {
        SubscriptionManager.cacheProducts(this.manager, this.type, this.list);
    }
}
