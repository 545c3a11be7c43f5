/*
 * Singleton Func1 that casts its argument to Boolean and returns it unchanged, so it can serve as
 * a filter predicate.
 */
package app.model;

final class BooleanIdentity implements Func1
{
    public static final BooleanIdentity INSTANCE;

    static {
        INSTANCE = new BooleanIdentity();
    }

    public BooleanIdentity() {
    }

    @Override
    public final Object call(final Object o) {
        return (Boolean)o;
    }
}
