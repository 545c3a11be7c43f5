/*
 * Forwards MediaPlayer errors to the owning VideoPlayer's onError and returns its result
 * unchanged, which MediaPlayer reads as whether the error was handled.
 */
package app.model;

import android.media.MediaPlayer;

final class ErrorListener implements MediaPlayer.OnErrorListener {

    private final VideoPlayer owner;

    public ErrorListener(VideoPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return owner.onError(mp, what, extra);
    }
}
