/*
 * On each animation frame, redraws the list that owns the given glow effect, so the fading glow
 * appears on screen.
 */
package app.model;

import android.animation.ValueAnimator;

final class GlowInvalidator implements ValueAnimator.AnimatorUpdateListener {
	private final GlowListView.GlowEdgeEffect glow;

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		this.glow.outer.invalidate();
	}

	public GlowInvalidator(GlowListView.GlowEdgeEffect glow) {
		this.glow = glow;
	}
}
