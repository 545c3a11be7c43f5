package app.model;

import rx.functions.Func1;

final class RoomNullCheck implements Func1 {
    public static final RoomNullCheck INSTANCE = new RoomNullCheck();

    @Override
    public final Object call(Object o) {
        Collection2 room = (Collection2) o;
        // Collection2.EMPTY stands for no room; matching it throws NullPointerException into the stream.
        if (!Collection2.EMPTY.equals(room)) {
            return room;
        } else {
            throw new NullPointerException("room is null");
        }
    }

    public RoomNullCheck() {
    }
}
