/*
 * Runnable that starts playback on a MediaPlayerView only when its media is a VideoInfo2 and
 * ErrorLogger2.canAutoPlay() allows it.
 */
package app.model;

final class PlayerResumeTask implements Runnable {
    private final MediaPlayerView player;

    public PlayerResumeTask(MediaPlayerView player) {
        this.player = player;
    }

    @Override
    public final void run() {
        MediaPlayerView player = this.player;
        if (player.media instanceof VideoInfo2 && ErrorLogger2.canAutoPlay()) {
            player.play();
        }
    }
}
