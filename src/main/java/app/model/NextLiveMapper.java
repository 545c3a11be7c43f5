package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import rx.functions.Func1;

/**
 * Maps the found next live to RoomFrag.calcNext for the room bound here.
 */
public final class NextLiveMapper implements Func1 {
    private final LiveRoom room;

    public NextLiveMapper(LiveRoom room) {
        this.room = room;
    }

    @Override
    public final Object call(Object pair) {
        return RoomFrag.calcNext(this.room, (Pair3) pair);
    }
}
