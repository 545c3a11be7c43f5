/*
 * Adapts a MediaPlayer prepared callback to an Action1 by passing the prepared player to it.
 */
package app.model;

import android.media.MediaPlayer;

final class PreparedListenerWrapper implements MediaPlayer.OnPreparedListener {
	private final Action1 callback;

	@Override
	public final void onPrepared(MediaPlayer mp) {
		callback.call(mp);
	}

	public PreparedListenerWrapper(Action1 callback) {
		this.callback = callback;
	}
}
