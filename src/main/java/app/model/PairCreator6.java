/*
 * Stateless two-argument function that wraps its two inputs, in order, into a new Pair3.
 */
package app.model;

public final class PairCreator6 implements Func2 {
    public static final PairCreator6 INSTANCE = new PairCreator6();

    @Override
    public final Object call(Object o1, Object o2) {
        return new Pair3(o1, o2);
    }
}
