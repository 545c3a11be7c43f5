/*
 * Adapts the ijk player info callback to an ActionHandler through IjkPlayerImpl.forwardInfo,
 * returning its result to the player.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class MediaInfoForwarder
    implements IMediaPlayer.OnInfoListener {
    public MediaInfoForwarder(ActionHandler callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return IjkPlayerImpl.forwardInfo(callback, mp, what, extra);
    }

    private final ActionHandler callback;
}
