package app.model;

/**
 * Shared Func1 for Model.readRoomBroadcast; the argument must be a RoomBroadcast.
 */
final class AccessorFunction35000 implements Func1 {
    public static final AccessorFunction35000 INSTANCE = new AccessorFunction35000();

    public AccessorFunction35000() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readRoomBroadcast((RoomBroadcast) obj);
    }
}
