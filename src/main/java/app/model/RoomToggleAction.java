/*
 * Stateless callback, shared through INSTANCE: it passes each emitted Boolean to
 * RoomFrag.showMobileDataTip.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomToggleAction implements Action1 {

    public static final RoomToggleAction INSTANCE = new RoomToggleAction();

    @Override
    public final void call(Object isMobile) {
        RoomFrag.showMobileDataTip((Boolean) isMobile);
    }
}
