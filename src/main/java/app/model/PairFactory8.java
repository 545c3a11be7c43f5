/*
 * Stateless Mapper2 singleton that wraps its two arguments, in order and uncast, in a new Pair3.
 */
package app.model;

final class PairFactory8 implements Mapper2 {
    public static final PairFactory8 INSTANCE = new PairFactory8();

    public PairFactory8() {
    }

    @Override public final Object call(Object left, Object right) {
        return new Pair3<Object, Object>(left, right);
    }
}
