/*
 * Stateless error callback, shared through INSTANCE: it hands each Throwable to
 * RoomFrag.ignoreError.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomFailAction implements Action1 {

    public static final RoomFailAction INSTANCE = new RoomFailAction();

    @Override
    public final void call(Object error) {
        RoomFrag.ignoreError((Throwable) error);
    }
}
