package app.model;

import android.media.MediaPlayer;

/**
 * Adapts the platform error callback to an ActionHandler through MediaPlayerImpl.forwardError.
 */
final class MediaErrorListener
    implements MediaPlayer.OnErrorListener {
    public MediaErrorListener(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return MediaPlayerImpl.forwardError(callback, mp, what, extra);
    }

    private final ActionHandler callback;
}
