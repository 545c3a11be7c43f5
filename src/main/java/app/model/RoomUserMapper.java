/*
 * Mapping step: it combines each emitted LiveInfo with the Pair3 fixed at construction through
 * RoomFrag.appendLive and returns the result.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomUserMapper implements Func1 {
    private final Pair3 user;

    @Override
    public final Object call(Object value) {
        LiveInfo live = (LiveInfo) value;
        return RoomFrag.appendLive(this.user, live);
    }

    public RoomUserMapper(Pair3 user) {
        this.user = user;
    }
}
