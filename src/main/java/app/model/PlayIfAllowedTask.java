/*
 * Runnable that starts the player only when its current item is a VideoInfo2 and
 * ErrorLogger2.isPlayAllowed() returns true; otherwise it does nothing.
 */
package app.model;

final class PlayIfAllowedTask implements Runnable {
    private final VideoPlayerView target;

    @Override
    public final void run() {
        if(!(this.target.currentItem instanceof VideoInfo2)) {
            return;
        }

        if(!ErrorLogger2.isPlayAllowed()) {
            return;
        }

        this.target.play();
    }

    public PlayIfAllowedTask(VideoPlayerView target) {
        super();
        this.target = target;
    }
}
