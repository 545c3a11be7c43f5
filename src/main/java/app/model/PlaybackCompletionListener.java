/*
 * On playback completion, stops and resets the wrapped ProgressController and marks it not playing
 * with position −1. Only then does it emit State.finished, so subscribers see an already reset
 * controller.
 */
package app.model;

import android.media.MediaPlayer;

final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

    private final ProgressController playerHolder;

    public PlaybackCompletionListener(ProgressController playerHolder) {
        this.playerHolder = playerHolder;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ProgressController bottomPlayerController = this.playerHolder;
        bottomPlayerController.stopPlayback();
        bottomPlayerController.resetPlayer();
        bottomPlayerController.isPlaying = false;
        bottomPlayerController.currentPosition = -1;
        bottomPlayerController.stateSubject.onNext(ProgressController.State.finished);
    }
}
