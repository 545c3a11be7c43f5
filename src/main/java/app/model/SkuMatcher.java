package app.model;

import java.util.List;

final class SkuMatcher implements Func1 {
    private final List skuIds;

    public SkuMatcher(List skuIds) {
        this.skuIds = skuIds;
    }

    @Override
    public final Object call(Object purchase) {
        return SubscriptionManager.containsAnySku(this.skuIds, (Purchase) purchase);
    }
}
