/*
 * Once the player is prepared, it seeks to a pending position if there is one and clears it to -1,
 * stops the controls' auto-hide, starts playback and emits the playing state.
 */
package app.model;

import android.media.MediaPlayer;

final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
    private final PlayerController videoPlayer;
    private final int seekPosition;

    @Override
    public final void onPrepared(MediaPlayer player)
    {
        // A position of 0 or less means there is nothing to seek to.
        if (seekPosition > 0)
        {
            videoPlayer.mediaPlayer.seekTo(seekPosition);
            videoPlayer.pendingSeekPosition = -1;
        }
        videoPlayer.stopControlsAutoHide();
        videoPlayer.mediaPlayer.start();
        videoPlayer.stateSubject.onNext(PlayerController.PlayerState.playing);
    }

    public PlayerPreparedListener(PlayerController videoPlayer, int seekPosition)
    {
        this.videoPlayer = videoPlayer;
        this.seekPosition = seekPosition;
    }
}
