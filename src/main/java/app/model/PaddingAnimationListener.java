/*
 * Sets equal left and right padding on a VideoPlayerView on each animation frame, keeping top and
 * bottom at 0.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingAnimationListener implements ValueAnimator.AnimatorUpdateListener {

	private final int maxPadding;
	private final VideoPlayerView targetView;

	public PaddingAnimationListener(final int maxPadding, final VideoPlayerView targetView) {
		this.maxPadding = maxPadding;
		this.targetView = targetView;
	}

	@Override
	public final void onAnimationUpdate(final ValueAnimator animator) {
		// The animator must yield Float values or this cast fails. Example: fraction 0.5,
		// maxPadding 40 and value 2.0 give padding 10.
		final int padding = (int) ((animator.getAnimatedFraction() * this.maxPadding) / (Float) animator.getAnimatedValue());
		this.targetView.setPadding(padding, 0, padding, 0);
	}

}
