/*
 * Rx mapping function that reads the id of a Collection2 card; INSTANCE is a shared stateless
 * copy.
 */
package app.model;

import rx.functions.Func1;

final class RoomCardIdSelector implements Func1 {
    public static final RoomCardIdSelector INSTANCE = new RoomCardIdSelector();

    @Override
    public final Object call(Object schedule) {
        return ((Collection2) schedule) .id;
    }

    public RoomCardIdSelector() {
    }
}
