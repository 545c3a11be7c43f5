/*
 * Posted by FlashAnimatorListener when a sweep ends; when run it calls onFlashEnd on one listener
 * with that animator listener's FlashView.
 */
package app.model;

final class NotifyListenerTask implements Runnable {
	private final FlashAnimatorListener animatorListener;
	private final FlashView.FlashListener listener;

	@Override
	public final void run() {
		FlashAnimatorListener animatorListener = this.animatorListener;
		listener.onFlashEnd(animatorListener.flashView);
	}

	public NotifyListenerTask(FlashAnimatorListener animatorListener, FlashView.FlashListener listener) {
		this.animatorListener = animatorListener;
		this.listener = listener;
	}
}
