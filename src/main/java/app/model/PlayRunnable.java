/*
 * Starts playback only when the player's current item is a VideoInfo2 and ErrorLogger2.isEnabled()
 * returns true.
 */
package app.model;

final class PlayRunnable implements Runnable {

	private final VideoPlayerView player;

	public PlayRunnable(final VideoPlayerView player) {
		this.player = player;
	}

	@Override
	public final void run() {
		if (this.player.currentItem instanceof VideoInfo2 && ErrorLogger2.isEnabled()) {
			this.player.play();
		}
	}
}
