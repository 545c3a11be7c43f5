package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

/**
 * Pairs each Pair3 with the bound room through RoomFrag.pairLive.
 */
public final class RoomMessageMapper implements MapFunc {
    private final LiveRoom item;

    public RoomMessageMapper(LiveRoom item) {
        this.item = item;
    }

    @Override
    public final Object call(Object match) {
        return RoomFrag.pairLive(this.item, (Pair3) match);
    }
}
