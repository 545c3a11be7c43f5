/*
 * Stateless mapping step, shared through INSTANCE: it returns RoomFrag.loadLiveRoom for each
 * emitted Pair3.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomListMapper implements Func1 {

    public static final RoomListMapper INSTANCE = new RoomListMapper();

    @Override
    public final Object call(Object pair) {
        return RoomFrag.loadLiveRoom((Pair3) pair);
    }
}
