/*
 * Rx action that hands each emitted Bundle to RoomFrag.initLive for the captured fragment; a value
 * that is not a Bundle fails the cast.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomBundleConsumer implements Action1 {
    private final RoomFrag room;

    public RoomBundleConsumer(RoomFrag room) {
        this.room = room;
    }

    @Override
    public final void call(Object args_object) {
        RoomFrag.initLive(this.room, (Bundle) args_object);
    }
}
