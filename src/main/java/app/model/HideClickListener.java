/*
 * Click handler that startCountdown sets on the countdown guide; a tap hides the guide through
 * stopCountdown.
 */
package app.model;

import android.view.View;

final class HideClickListener implements View.OnClickListener {
    private final LiveRoomOverlay overlay;

    public HideClickListener(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.stopCountdown();
    }
}
