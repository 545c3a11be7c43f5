/*
 * Rx mapping function that combines the captured LiveRoom with each emitted Pair3 through
 * RoomFrag.pairLive and returns the result.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.functions.Func1;

public final class RoomMessageMapper implements Func1 {
    private final LiveRoom item;

    public RoomMessageMapper(LiveRoom item) {
        this.item = item;
    }

    @Override
    public final Object call(Object match) {
        return RoomFrag.pairLive(this.item, (Pair3) match);
    }
}
