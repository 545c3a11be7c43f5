/*
 * Predicate returning Boolean.TRUE for any non-null input and Boolean.FALSE for null.
 */
package app.model;

public final class NonNullPredicate implements Func1 {
    public static final NonNullPredicate INSTANCE = new NonNullPredicate();

    @Override
    public final Object call(Object obj) {
        return obj != null ? Boolean.TRUE : Boolean.FALSE;
    }
}
