/*
 * Starts playback on the view only when its media is a VideoInfo2 and
 * ErrorLogger2.isLoggingEnabled returns true; otherwise it does nothing.
 */
package app.model;

final class PlayAnimRunnable implements Runnable {

    private final MediaPlayerView view;

    public PlayAnimRunnable(MediaPlayerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        if (view.media instanceof VideoInfo2 && ErrorLogger2.isLoggingEnabled()) {
            view.play();
        }
    }
}
