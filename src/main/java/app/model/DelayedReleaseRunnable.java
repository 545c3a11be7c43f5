/*
 * When run, rewinds the given view's player to the start, but only if that view still has a
 * player.
 */
package app.model;

final class DelayedReleaseRunnable implements Runnable {
    private final VideoPlayerView player;

    public DelayedReleaseRunnable(VideoPlayerView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        if (player.playerView != null) {
            player.playerView.seekToStart();
        }
    }
}
