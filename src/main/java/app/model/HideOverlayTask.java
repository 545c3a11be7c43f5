/*
 * Runnable that startCountdown posts to end the swipe guide through stopCountdown once the
 * duration has passed.
 */
package app.model;

final class HideOverlayTask implements Runnable {
    private final LiveRoomOverlay overlay;

    public HideOverlayTask(LiveRoomOverlay liveRoomOverlay) {
        this.overlay = liveRoomOverlay;
    }

    @Override
    public final void run() {
        overlay.stopCountdown();
    }
}
