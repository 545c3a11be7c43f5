package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

import java.util.List;

/**
 * Maps each list to RoomFrag.findNextLive for the room bound here.
 */
public final class RoomListMapper2 implements MapFunc {
    private final LiveRoom item;

    public RoomListMapper2(LiveRoom item) {
        this.item = item;
    }

    @Override
    public final Object call(Object args_object) {
        return RoomFrag.findNextLive(this.item, (List) args_object);
    }
}
