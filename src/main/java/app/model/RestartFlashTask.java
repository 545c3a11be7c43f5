/*
 * Posted by RevealAnimationListener after flashDelay and removed by stopFlash; it runs startFlash,
 * which returns at once unless the view is running.
 */
package app.model;

final class RestartFlashTask implements Runnable {
	private final FlashView flashView;

	public RestartFlashTask(FlashView flashView) {
		this.flashView = flashView;
	}

	@Override
	public final void run() {
		flashView.startFlash();
	}
}
