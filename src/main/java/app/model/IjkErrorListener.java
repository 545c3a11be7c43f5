/*
 * Passes IMediaPlayer errors, with their what and extra codes, to the owning controller's onError
 * and returns its result unchanged.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

final class IjkErrorListener implements IMediaPlayer.OnErrorListener {
    private final VideoPlayerController owner;

    public IjkErrorListener(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(IMediaPlayer mp, int what, int extra) {
        return owner.onError(mp, what, extra);
    }
}
