/*
 * Stateless Mapper2 singleton building a fresh Pair3 from its two arguments, left first, on each
 * call.
 */
package app.model;

final class PairFactoryA implements Mapper2 {
    public static final PairFactoryA INSTANCE = new PairFactoryA();

    public PairFactoryA() {
    }

    @Override public final Object call(Object left, Object right) {
        return new Pair3<Object, Object>(left, right);
    }
}
