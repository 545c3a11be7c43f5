/*
 * Rx callback: it casts each emitted value to a List and passes it to RoomFrag.setLives for the
 * fragment given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.List;

public final class RoomListUpdateAction implements Action1 {

    private final RoomFrag fragment;

    @Override
    public final void call(Object lives) {
        RoomFrag.setLives(this.fragment, (List) lives);
    }

    public RoomListUpdateAction(RoomFrag fragment) {
        this.fragment = fragment;
    }
}
