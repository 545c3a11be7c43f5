/*
 * Predicate that is true when the given LiveSquareState is null.
 */
package app.model;

public final class IsNullFunc implements Func1 {
    public static final IsNullFunc INSTANCE = new IsNullFunc();

    @Override
    public final Object call(Object obj) {
        return ((LiveSquareState) obj) == null;
    }
}
