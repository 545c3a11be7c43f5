/*
 * Rx mapping function that reads the id of a UserProfile7; INSTANCE is a shared stateless copy.
 */
package app.model;

import rx.functions.Func1;

final class SquareItemIdSelector implements Func1 {
    public static final SquareItemIdSelector INSTANCE = new SquareItemIdSelector();

    @Override
    public final Object call(Object o) {
        return ((UserProfile7) o).id;
    }

    public SquareItemIdSelector() {
    }
}
