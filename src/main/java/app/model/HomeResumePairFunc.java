package app.model;

/**
 * Pairs the latest lifecycle event with the latest permission result.
 */
public final class HomeResumePairFunc implements Func2 {

    public static final HomeResumePairFunc INSTANCE = new HomeResumePairFunc();

    @Override
    public final Object call(Object first, Object second) {
        return Pair3.create(first, second);
    }
}
