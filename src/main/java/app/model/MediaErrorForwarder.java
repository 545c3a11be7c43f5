/*
 * Adapts the ijk player error callback to an ActionHandler through IjkPlayerImpl.forwardError,
 * whose boolean result goes back to the player as the handled flag.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class MediaErrorForwarder
    implements IMediaPlayer.OnErrorListener {
    public MediaErrorForwarder(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onError(IMediaPlayer mp, int what, int extra) {
        return IjkPlayerImpl.forwardError(callback, mp, what, extra);
    }

    private final ActionHandler callback;
}
