/*
 * Passes each animation frame of a ValueAnimator to CountdownView.updateFromAnimator, together
 * with the view captured at construction.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorUpdateForwarder2 implements ValueAnimator.AnimatorUpdateListener {
    private final CountdownView target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        CountdownView.updateFromAnimator(this.target, animator);
    }

    public AnimatorUpdateForwarder2(CountdownView target) {
        this.target = target;
    }
}
