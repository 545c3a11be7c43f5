/*
 * Shared stateless Func2 that returns a new Pair3 holding its two arguments in the order given.
 */
package app.model;

public final class PairFactory implements Func2 {

    public static final PairFactory INSTANCE = new PairFactory();

    @Override
    public final Object call(final Object param1, final Object param2) {
        return new Pair3<>(param1, param2);
    }
}
