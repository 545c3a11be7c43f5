package app.model;

import android.text.TextUtils;

/**
 * The room a play presenter shows, as its play handlers read it: the room, its live info and its
 * play state, all kept by the presenter's RoomStateHolder.
 */
public final class LiveRoomModel {
    private final RoomStateHolder store;
    /** The room's play state; the same channel as the store's status. */
    public final StateChannel<LiveState> liveStateSubject;

    public LiveRoomModel(RoomStateHolder store) {
        this.store = store;
        this.liveStateSubject = store.status;
    }

    /** The room the user is in, or null. */
    public final LiveRoom getRoom() {
        return store.getCurrentRoom();
    }

    /** The live info last stored for the room, or null. */
    public final LiveInfo getLiveInfo() {
        return store.getCurrentStatus();
    }

    /** The latest play state. */
    public final LiveState getLiveState() {
        return store.getStatus2();
    }

    /** The signed-in user. */
    public final UserProfile getCurrentUser() {
        return PutongApp.userSession.sessionManager.getCurrentUser();
    }

    /** True when the signed-in user is the anchor of the room. */
    public final boolean isAnchor() {
        LiveRoom room = getRoom();
        return room != null && room.anchor != null
                && TextUtils.equals(room.anchor.id, PutongApp.accountManager.getUserId());
    }

    /** Enters the room again; entering the live the store is already in does nothing. */
    public final void updateRoom(boolean isOwner, LiveRoom room) {
        if (room != null) {
            store.enterRoom(isOwner, room);
        }
    }

    /** Leaves the room. */
    public final void exitRoom(LiveRoom room) {
        store.leaveRoom(room);
    }
}
