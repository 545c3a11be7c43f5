/*
 * Predicate for the flush timer that lets a tick through only when its Long value is nonzero.
 */
package app.model;

final class NonZeroFilter implements Func1 {
    public static final NonZeroFilter INSTANCE = new NonZeroFilter();

    public NonZeroFilter() {
    }

    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((Long) obj).longValue() != 0);
    }
}
