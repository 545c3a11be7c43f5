package app.model;

import java.util.List;

final class ListConsumer3 implements Action1 {
    private final SubscriptionManager manager;
    private final List skuIds;

    public ListConsumer3(SubscriptionManager manager, List skuIds) {
        this.manager = manager;
        this.skuIds = skuIds;
    }

    @Override
    public final void call(Object purchases) {
        SubscriptionManager.sendSkusIfEmpty(this.manager, this.skuIds, (List) purchases);
    }
}
