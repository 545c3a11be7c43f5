package app.model;

import android.text.TextUtils;

/**
 * The live room whose chat the long link carries now: its id, and whether the user is its anchor.
 * LiveMessageController sets it on entering a room.
 */
public final class RoomConfig {
    private static final RoomConfig INSTANCE = new RoomConfig();

    /** True while the user is the room's anchor. */
    public volatile boolean visible;
    public volatile String roomId;

    public static RoomConfig getInstance() {
        return INSTANCE;
    }

    /** Whether the room of the id is the current one. */
    public final boolean isActive(String id) {
        return id != null && TextUtils.equals(roomId, id);
    }
}
