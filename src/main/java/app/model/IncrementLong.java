/*
 * Stateless function that returns its Long argument plus one; a null argument fails when it is
 * unboxed.
 */
package app.model;

public final class IncrementLong implements Func1 {
    public static final IncrementLong INSTANCE = new IncrementLong();

    @Override
    public final Object call(Object old) {
        long next = (Long)old + 1L;
        return next;
    }
}
