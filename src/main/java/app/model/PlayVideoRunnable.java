/*
 * Runnable that starts playback on the given media player view when run.
 */
package app.model;

final class PlayVideoRunnable implements Runnable {
    private final MediaPlayerView video;

    public void run() {
        video.play();
    }

    public PlayVideoRunnable(MediaPlayerView video) {
        this.video = video;
    }
}
