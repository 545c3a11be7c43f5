/*
 * Stateless Func2 that combines its two arguments into a new Pair3, keeping their order.
 */
package app.model;

public final class HomeFragFunc2Static40 implements Func2 {
    public static final HomeFragFunc2Static40 INSTANCE = new HomeFragFunc2Static40();

    @Override
    public final Object call(Object p1, Object p2) {
        return new Pair3(p1, p2);
    }
}
