/*
 * Forwards every value-animator frame to the owning record progress bar's animationUpdate method,
 * passing along the animator itself.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RecordProgressBar owner;

    public AnimationUpdateListener(RecordProgressBar owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        owner.animationUpdate(valueAnimator);
    }
}
