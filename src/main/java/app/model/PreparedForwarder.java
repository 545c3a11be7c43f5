/*
 * Adapts the ijk player prepared callback to an Action1, handing the prepared IMediaPlayer to the
 * wrapped callback.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class PreparedForwarder
    implements IMediaPlayer.OnPreparedListener {
    public PreparedForwarder(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onPrepared(IMediaPlayer mp) {
        callback.call(mp);
    }

    private final Action1 callback;
}
