/*
 * Stateless three-argument callback that returns a new Triple of its arguments in call order; a
 * shared INSTANCE is built statically.
 */
package app.model;

public final class TripleFactory5 implements Func3
{
    public static final TripleFactory5 INSTANCE;
    
    static {
        INSTANCE = new TripleFactory5();
    }
    
    @Override
    public final Object call(final Object o, final Object o2, final Object o3) {
        return new Triple(o, o2, o3);
    }
}
