/*
 * Argument-free supplier: each call returns a fresh RoomFrag.loadOtherLives result for the
 * fragment given at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.functions.Func0;

public final class RoomGetter implements Func0 {

    private final RoomFrag fragment;

    @Override
    public final Object call() {
        return RoomFrag.loadOtherLives(this.fragment);
    }

    public RoomGetter(RoomFrag fragment) {
        this.fragment = fragment;
    }
}
