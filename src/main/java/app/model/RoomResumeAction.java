/*
 * Callback with no arguments that calls RoomFrag.dismissEndDialog for the room fragment captured
 * at construction each time it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomResumeAction implements VoidCallback2 {
    private final RoomFrag room;

    public RoomResumeAction(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void call() {
        RoomFrag.dismissEndDialog(this.room);
    }
}
