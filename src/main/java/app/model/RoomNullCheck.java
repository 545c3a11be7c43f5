package app.model;

import rx.functions.Func1;

final class RoomNullCheck implements Func1 {
    public static final RoomNullCheck INSTANCE = new RoomNullCheck();

    @Override
    public final Object call(Object o) {
        Room room = (Room) o;
        // Room.EMPTY stands for no room; matching it throws NullPointerException into the stream.
        if (!Room.EMPTY.equals(room)) {
            return room;
        } else {
            throw new NullPointerException("room is null");
        }
    }

    public RoomNullCheck() {
    }
}
