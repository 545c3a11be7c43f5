/*
 * Rx error action that casts each emitted error to Throwable and reports it through
 * RoomFrag.onLoadError for the captured fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomErrorConsumer implements Action1 {
    private final RoomFrag room;

    public RoomErrorConsumer(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void call(Object error) {
        RoomFrag.onLoadError(this.room, (Throwable) error);
    }
}
