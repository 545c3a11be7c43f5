/*
 * Argument-free supplier: it returns RoomFrag.isEndDialogShowing for the fragment given at
 * construction, read again on each call.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;
import rx.functions.Func0;

public final class RoomStateGetter implements Func0 {

    private final RoomFrag fragment;

    @Override
    public final Object call() {
        return RoomFrag.isEndDialogShowing(this.fragment);
    }

    public RoomStateGetter(RoomFrag fragment) {
        this.fragment = fragment;
    }
}
