package app.model;

import java.util.Map;

final class PairSelector implements Func1 {
    private final ProductType firstType;
    private final ProductType secondType;

    public PairSelector(ProductType firstType, ProductType secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @Override
    public final Object call(Object map) {
        return SubscriptionManager.pairFromMap(this.firstType, this.secondType, (Map) map);
    }
}
