/*
 * Rx mapping function that turns each LiveRoom into whatever RoomFrag.loadLiveDetail returns for
 * it, through the shared INSTANCE.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.functions.Func1;

public final class RoomItemMapper implements Func1 {
    public static final RoomItemMapper INSTANCE = new RoomItemMapper();

    @Override
    public final Object call(Object item) {
        return RoomFrag.loadLiveDetail((LiveRoom) item);
    }
}
