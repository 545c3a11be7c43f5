package app.model;

final class TabLikePairFn implements Mapper2 {
    public static final TabLikePairFn INSTANCE = new TabLikePairFn();

    public TabLikePairFn() {
    }

    /**
     * Pairs the selected tab with the latest like state, the pair MomentsBanner2.updateLikeTab
     * reads.
     */
    @Override public final Object call(Object tab, Object likeState) {
        return Pair3.create((Integer) tab, likeState);
    }
}
