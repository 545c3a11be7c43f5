/*
 * Stateless Func2 that combines its two arguments via CollectionUtils.pairOf, first then second.
 */
package app.model;

public final class PairFunc3 implements Func2 {
    public final static PairFunc3 INSTANCE = new PairFunc3();

    @Override
    public final Object call(Object value1, Object value2) {
        return CollectionUtils.pairOf(value1, value2);
    }
}
