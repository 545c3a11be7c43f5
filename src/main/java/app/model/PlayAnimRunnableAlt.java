/*
 * Plays the stored view's media only if it is a VideoInfo2 and ErrorLogger2.isLoggingEnabled is
 * true; in any other case the run is a no-op.
 */
package app.model;

final class PlayAnimRunnableAlt implements Runnable {

    private final MediaPlayerView view;

    public PlayAnimRunnableAlt(MediaPlayerView view) {
        this.view = view;
    }

    public final void run() {
        if (this.view.media instanceof VideoInfo2 && ErrorLogger2.isLoggingEnabled()) {
            this.view.play();
        }
    }
}
