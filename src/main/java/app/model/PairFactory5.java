/*
 * Stateless two-argument callback that wraps its arguments, in call order, into a new Pair3.
 */
package app.model;

public final class PairFactory5 implements Func2
{
    public static final PairFactory5 INSTANCE;
    
    static {
        INSTANCE = new PairFactory5();
    }
    
    @Override
    public final Object call(final Object o, final Object o2) {
        return new Pair3(o, o2);
    }
}
