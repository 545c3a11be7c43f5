/*
 * Predicate that is true when the given MergeableRoomState is not null.
 */
package app.model;

public final class NonNullFilter implements Func1 {
    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final Object call(Object obj) {
        return ((MergeableRoomState) obj) != null;
    }
}
