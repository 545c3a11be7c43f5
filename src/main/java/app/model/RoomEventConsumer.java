package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

/**
 * Casts each event to Triple for RoomFrag.onLiveLoaded; other types fail the cast.
 */
public final class RoomEventConsumer implements Action1 {
    private final RoomFrag room;

    public RoomEventConsumer(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void call(Object event) {
        RoomFrag.onLiveLoaded(this.room, (Triple) event);
    }
}
