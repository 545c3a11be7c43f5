/*
 * Finishes each flash sweep of a FlashView: when the value animator ends, each registered
 * FlashListener gets onFlashEnd through a task posted to the view, then the running flag is
 * cleared and the view redrawn so the band disappears.
 */
package app.model;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Iterator;

final class FlashAnimatorListener extends AnimatorListenerAdapter {
	final app.model.FlashView flashView;

	FlashAnimatorListener(app.model.FlashView flashView) {
		super();
		this.flashView = flashView;
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		super.onAnimationEnd(animator);
		Iterator<app.model.FlashView.FlashListener> iterator = this.flashView.listeners.iterator();

		while (iterator.hasNext()) {
			app.model.FlashView.FlashListener listener = iterator.next();
			// Posted rather than called directly, so each onFlashEnd runs later on the view's
			// queue, after running has been cleared below.
			this.flashView.post(new NotifyListenerTask(this, listener));
		}
		// With running false, draw skips the overlay and any later startFlash returns at once
		// until startReveal sets it again.
		this.flashView.running = false;
		this.flashView.invalidate();
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		super.onAnimationStart(animator);
		Iterator<app.model.FlashView.FlashListener> iterator = this.flashView.listeners.iterator();
		// Walks the listeners without notifying them.
		while (iterator.hasNext()) {
			iterator.next();
		}
	}
}
