/*
 * Stateless Func2 that builds a new Pair3 from its two arguments, keeping them in the order
 * received.
 */
package app.model;

final class PairFactory10 implements Func2 {
    public final static PairFactory10 INSTANCE = new PairFactory10();

    public PairFactory10() {}

    @Override
    public final Object call(Object value1, Object value2) {
        return new Pair3<>(value1, value2);
    }
}
