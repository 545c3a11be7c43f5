/*
 * Copies each animated value of the flash animator into FlashView.translateX and invalidates, so
 * the next draw shifts the band by that many pixels.
 */
package app.model;

import android.animation.ValueAnimator;

final class FlashUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	private final FlashView flashView;

	public FlashUpdateListener(FlashView flashView) {
		this.flashView = flashView;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator valueAnimator) {
		flashView.translateX = (Integer) valueAnimator.getAnimatedValue();
		flashView.invalidate();
	}
}
