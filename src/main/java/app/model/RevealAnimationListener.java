/*
 * Reacts to the end of FlashView's scale-in reveal by scheduling the view's restart task after
 * flashDelay milliseconds, which starts the flash sweep, and then calling onRevealEnd on each
 * listener; the start and repeat callbacks notify no one.
 */
package app.model;

import android.view.animation.Animation;

import java.util.Iterator;

final class RevealAnimationListener implements Animation.AnimationListener {
	final app.model.FlashView flashView;

	RevealAnimationListener(app.model.FlashView flashView) {
		this.flashView = flashView;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
		Iterator<app.model.FlashView.FlashListener> iterator = this.flashView.listeners.iterator();
		// Walks the listeners without notifying them.
		while (iterator.hasNext()) {
			iterator.next();
		}
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// Scheduled before listeners run, so a listener that calls stopFlash in onRevealEnd
		// removes this pending restart.
		this.flashView.postDelayed(this.flashView.restartRunnable, (long) this.flashView.flashDelay);

		Iterator<app.model.FlashView.FlashListener> iterator = this.flashView.listeners.iterator();

		while (iterator.hasNext()) {
			app.model.FlashView.FlashListener listener = iterator.next();
			listener.onRevealEnd(this.flashView);
		}

	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}
}
