/*
 * Forwards MediaPlayer info events with their what and extra codes to the owning VideoPlayer and
 * returns its result.
 */
package app.model;

import android.media.MediaPlayer;

final class InfoListener implements MediaPlayer.OnInfoListener {
    private final VideoPlayer owner;

    public InfoListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        return owner.onInfo(mp, what, extra);
    }
}
