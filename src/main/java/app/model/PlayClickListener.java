/*
 * Handles a tap on the live-end replay button. If RoomFrag wants the scroll guide, the tap starts
 * the overlay's countdown and marks the guide shown. Otherwise it finishes the host activity.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.newui.live.root.room.RoomFrag;

final class PlayClickListener implements View.OnClickListener {
    private final LiveRoomOverlay overlay;

    public PlayClickListener(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    @Override
    public final void onClick(View view) {
        RoomFrag frag = this.overlay.roomFrag;
        if (frag.shouldShowScrollGuide()) {
            this.overlay.startCountdown();
            frag.scrollGuideShown.setShown(true);
        } else
            frag.getHostActivity().finish();
    }
}
