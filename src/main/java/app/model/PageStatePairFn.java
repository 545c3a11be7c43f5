package app.model;

final class PageStatePairFn implements Mapper2 {
    public static final PageStatePairFn INSTANCE = new PageStatePairFn();

    public PageStatePairFn() {
    }

    /**
     * Pairs the current main page with the activity's lifecycle state, in that order.
     */
    @Override public final Object call(Object page, Object state) {
        return Pair3.create(page, state);
    }
}
