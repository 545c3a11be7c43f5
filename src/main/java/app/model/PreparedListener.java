/*
 * When the MediaPlayer finishes preparing, hands the owner and the player to the static
 * VideoPlayer.dispatchPrepared.
 */
package app.model;

import android.media.MediaPlayer;

final class PreparedListener implements MediaPlayer.OnPreparedListener {

    private final VideoPlayer owner;

    public PreparedListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoPlayer.dispatchPrepared(owner, mp);
    }
}
