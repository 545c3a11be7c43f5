package app.model;

/**
 * Shared Func1 for Model.readRoomBroadcast; the argument must be a RoomBroadcast.
 */
final class ReadRoomBroadcastFunc implements Func1 {
    public static final ReadRoomBroadcastFunc INSTANCE = new ReadRoomBroadcastFunc();

    public ReadRoomBroadcastFunc() {
    }

    @Override
    public final Object call(Object obj) {
        return Model.readRoomBroadcast((RoomBroadcast) obj);
    }
}
