/*
 * Adapts the platform completion callback to an Action1, passing the finished MediaPlayer straight
 * to the wrapped callback.
 */
package app.model;

import android.media.MediaPlayer;

final class CompletionForwarder2
    implements MediaPlayer.OnCompletionListener {
    public CompletionForwarder2(Action1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        callback.call(mp);
    }

    private final Action1 callback;
}
