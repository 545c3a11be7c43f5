package app.model;

/**
 * Maps the live servers' answer to a cover upload to the room it changed; the default instance
 * counts as no room, so the upload fails instead of going on with an empty room.
 */
public final class UploadResultMapper implements Func1 {
    public static final UploadResultMapper INSTANCE = new UploadResultMapper();

    @Override
    public final Object call(Object room) {
        if (room == null || LiveRoom.DEFAULT_INSTANCE.equals(room)) {
            throw new NullPointerException("room is null");
        }
        return room;
    }
}
