package app.model;

/**
 * Records the user's entry into a live room with the anchor, the room type and the page it was
 * entered from.
 */
public final class LiveRoomTracker {

    public final void track(String anchorId, int roomType, String source) {
        PutongApp.eventTracker.track(false, "live.room.enter", false, new Object[]{"anchorId", anchorId, "roomType", String.valueOf(roomType), "source", source});
    }
}
