/*
 * Mapping step: it checks each emitted LiveRoom against the room fixed at construction and returns
 * RoomFrag.isOtherLivePlayable for the pair.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomLiveMapper implements Func1 {
    private final LiveRoom live;

    @Override
    public final Object call(Object value) {
        LiveRoom other = (LiveRoom) value;
        return RoomFrag.isOtherLivePlayable(this.live, other);
    }

    public RoomLiveMapper(LiveRoom live) {
        this.live = live;
    }
}
