package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

/**
 * Combines each live with the fixed user pair through RoomFrag.appendLive.
 */
public final class RoomUserMapper implements Func1 {
    private final Pair user;

    @Override
    public final Object call(Object value) {
        LiveInfo live = (LiveInfo) value;
        return RoomFrag.appendLive(this.user, live);
    }

    public RoomUserMapper(Pair user) {
        this.user = user;
    }
}
