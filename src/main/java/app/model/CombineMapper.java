package app.model;

final class CombineMapper implements Func1 {
    private final ProductType firstType;
    private final ProductType secondType;

    public CombineMapper(ProductType firstType, ProductType secondType) {
        this.firstType = firstType;
        this.secondType = secondType;
    }

    @Override
    public final Object call(Object pair) {
        return SubscriptionManager.pairOrFetch(this.firstType, this.secondType, (Pair3) pair);
    }
}
