/*
 * Deferred task from EndTransitionRunnable2. It starts playback only when the player's current
 * item is a VideoInfo2 and ErrorLogger2.canAutoPlay() allows it.
 */
package app.model;

final class PlayIfVisibleRunnable2 implements Runnable {
    private final VideoPlayerView target;

    public PlayIfVisibleRunnable2(VideoPlayerView target) {
        this.target = target;
    }

    @Override
    public final void run() {
        VideoPlayerView target = this.target;
        if(target.currentItem instanceof VideoInfo2 && ErrorLogger2.canAutoPlay()) {
            target.play();
        }

    }
}
