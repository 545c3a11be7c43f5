/*
 * Click handler for the error panel's play icon; a tap asks the overlay's network monitor to
 * refresh the room.
 */
package app.model;

import android.view.View;

final class ErrorClickListener implements View.OnClickListener {

    private final LiveRoomOverlay overlay;

    public ErrorClickListener(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    @Override
    public final void onClick(View view) {
        this.overlay.networkMonitor.refreshRoom();
    }
}
