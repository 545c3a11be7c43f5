package app.model;

/**
 * Stateless combiner that puts two values into a ValuePair, keeping argument order.
 */
public final class PairCreator implements Func2 {
    public static final PairCreator INSTANCE = new PairCreator();

    @Override
    public final Object call(Object action1, Object action2) {
        return new ValuePair<>(action1, action2);
    }


}
