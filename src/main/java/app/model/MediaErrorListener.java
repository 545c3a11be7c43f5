package app.model;

import android.media.MediaPlayer;

/**
 * Adapts the platform error callback to an Action3 through MediaPlayerImpl.forwardError.
 */
final class MediaErrorListener
    implements MediaPlayer.OnErrorListener {
    public MediaErrorListener(Action3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return MediaPlayerImpl.forwardError(callback, mp, what, extra);
    }

    private final Action3 callback;
}
