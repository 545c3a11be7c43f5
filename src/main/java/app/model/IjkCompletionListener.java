/*
 * Keeps the controller given at construction and calls its onCompletion with the same IMediaPlayer
 * each time playback of a source ends.
 */
package app.model;

import tv.danmaku.ijk.media.momoplayer.IMediaPlayer;

/**
 * Forwards completion to the owner VideoPlayerController.
 */
final class IjkCompletionListener implements IMediaPlayer.OnCompletionListener {

    private final VideoPlayerController owner;

    public IjkCompletionListener(VideoPlayerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        owner.onCompletion(iMediaPlayer);
    }
}
