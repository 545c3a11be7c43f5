/*
 * Maps each LiveRoom through RoomFrag.loadPendingLive for the fragment given at construction and
 * emits whatever that returns.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomFragMapper implements Func1 {
    private final RoomFrag roomFrag;

    public RoomFragMapper(RoomFrag roomFrag) {
        this.roomFrag = roomFrag;
    }

    @Override
    public final Object call(Object room) {
        return RoomFrag.loadPendingLive(this.roomFrag, (LiveRoom) room);
    }
}
