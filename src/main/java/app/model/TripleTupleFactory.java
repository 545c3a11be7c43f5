/*
 * Singleton Func3 that packs its three arguments, in order, into a new Triple.
 */
package app.model;

public final class TripleTupleFactory implements Func3
{
    public static final TripleTupleFactory INSTANCE;

    static {
        INSTANCE = new TripleTupleFactory();
    }

    @Override
    public final Object call(final Object first, final Object second, final Object third) {
        return new Triple<>(first, second, third);
    }
}
