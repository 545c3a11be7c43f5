/*
 * Callback with no arguments that calls RoomFrag.releaseViews for the room fragment captured at
 * construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomStartAction implements VoidCallback2 {
    private final RoomFrag room;

    public RoomStartAction(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void call() {
        RoomFrag.releaseViews(this.room);
    }
}
