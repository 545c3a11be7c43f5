/*
 * For each expand frame, passes the animated fraction to applyProgress and the animated Integer to
 * setHeight, so the overlays fade in as the frame grows.
 */
package app.model;

import android.animation.ValueAnimator;

final class ExpandUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {

    private final ExpandingPanel owner;

    ExpandUpdateListener2(final ExpandingPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator it) {
        owner.applyProgress(it.getAnimatedFraction());
        owner.setHeight(((Integer) it.getAnimatedValue()).intValue());
    }
}
