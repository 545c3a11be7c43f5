package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

/**
 * Forwards completion through VideoPlayerController's static dispatch, passing the owner.
 */
final class IjkCompletionListener implements IMediaPlayer.OnCompletionListener {

    private final VideoPlayerController owner;

    public IjkCompletionListener(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        VideoPlayerController.dispatchCompletion(owner, iMediaPlayer);
    }
}
