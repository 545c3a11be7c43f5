package app.model;

import java.util.List;

final class ListMapper7 implements Func1 {
    private final List skuIds;

    public ListMapper7(List skuIds) {
        this.skuIds = skuIds;
    }

    @Override
    public final Object call(Object purchases) {
        return SubscriptionManager.filterBySkus(this.skuIds, (List) purchases);
    }
}
