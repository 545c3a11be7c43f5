/*
 * Rx mapping function that takes an emitted list and returns RoomFrag.findNextLive for it,
 * relative to the LiveRoom captured at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.List;
import rx.functions.Func1;

public final class RoomListMapper2 implements Func1 {
    private final LiveRoom item;

    public RoomListMapper2(LiveRoom item) {
        this.item = item;
    }

    @Override
    public final Object call(Object args_object) {
        return RoomFrag.findNextLive(this.item, (List) args_object);
    }
}
