/*
 * Rx mapping function from a Collection2 card to its id, shared through the stateless INSTANCE.
 */
package app.model;

import rx.functions.Func1;

final class RoomCardIdMapper implements Func1 {
    public static final RoomCardIdMapper INSTANCE = new RoomCardIdMapper();

    @Override
    public final Object call(Object o) {
        return ((Collection2) o).id;
    }

    public RoomCardIdMapper() {
    }
}
