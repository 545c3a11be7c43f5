/*
 * Rx mapping function from a UserProfile7 to its id, shared through the stateless INSTANCE.
 */
package app.model;

import rx.functions.Func1;

final class SquareItemIdMapper implements Func1 {
    public static final SquareItemIdMapper INSTANCE = new SquareItemIdMapper();

    @Override
    public final Object call(Object o) {
        return ((UserProfile7) o).id;
    }

    public SquareItemIdMapper() {
    }
}
