/*
 * Passes every frame of a ValueAnimator to AnimatedTextView.applyAnimatedText, together with the
 * target view and key fixed at construction.
 */
package app.model;

import android.animation.ValueAnimator;

final class TargetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AnimatedTextView target;
    private final String key;

    public TargetUpdateListener(AnimatedTextView target, String key) {
        this.target = target;
        this.key = key;
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimatedTextView.applyAnimatedText(this.target, this.key, animation);
    }
}
