package app.model;

import android.media.MediaPlayer;

/**
 * Adapts the platform info callback to an Action3 through MediaPlayerImpl.forwardInfo.
 */
final class MediaInfoListener
    implements MediaPlayer.OnInfoListener {
    public MediaInfoListener(Action3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        return MediaPlayerImpl.forwardInfo(callback, mp, what, extra);
    }

    private final Action3 callback;
}
