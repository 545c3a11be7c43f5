/*
 * Scales the target evenly with animation progress, mapping fraction 0 to half size and 1 to full
 * size; a fraction of 0.5 gives 0.75.
 */
package app.model;

import android.animation.ValueAnimator;

final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final EmoticonTextView target;

    public ScaleUpdateListener(EmoticonTextView target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        EmoticonTextView target = this.target;
        target.setScaleX(animation.getAnimatedFraction() / 2f + 0.5f);
        target.setScaleY(animation.getAnimatedFraction() / 2f + 0.5f);
    }
}
