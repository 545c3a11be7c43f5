/*
 * Stateless Func1 that casts its input to Pair3 and returns the result of
 * HomeMenuView.access$22300.
 */
package app.model;

final class PairFunc22 implements Func1 {
    public final static PairFunc22 INSTANCE = new PairFunc22();

    public PairFunc22() {}

    @Override
    public final Object call(Object value) {
        return HomeMenuView.access$22300((Pair3) value);
    }
}
