/*
 * Rx callback: it casts each emitted value to a LiveRoom and passes it, with the fragment given at
 * construction, to RoomFrag.onLiveEnded.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class LiveEndedAction implements Action1 {

    private final RoomFrag fragment;

    @Override
    public final void call(Object room) {
        RoomFrag.onLiveEnded(this.fragment, (LiveRoom) room);
    }

    public LiveEndedAction(RoomFrag fragment) {
        this.fragment = fragment;
    }
}
