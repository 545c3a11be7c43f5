/*
 * Runnable that calls RoomFrag.replaceCurrentLive with the fragment and room captured at
 * construction, so the call happens whenever the runnable is finally run.
 */
package app.model;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

public final class RoomSetupRunnable implements Runnable {

    private final RoomFrag fragment;
    private final LiveRoom live;

    @Override
    public final void run() {
        RoomFrag.replaceCurrentLive(this.fragment, this.live);
    }

    public RoomSetupRunnable(RoomFrag fragment, LiveRoom live) {
        this.fragment = fragment;
        this.live = live;
    }
}
