/*
 * Starts playback on the held player, but only when the player's current item is a VideoInfo2 and
 * ErrorLogger2.isLoggable() returns true; otherwise it does nothing.
 */
package app.model;

public final class AutoPlayRunnable implements Runnable {
    private final VideoPlayerView player;

    @Override
    public final void run() {
        VideoPlayerView player = this.player;
        Object item = player.currentItem;
        if(item instanceof VideoInfo2) {
            if(ErrorLogger2.isLoggable()) {
                player.play();
            }
        }

    }

    public AutoPlayRunnable(VideoPlayerView player) {
        this.player = player;
    }
}
