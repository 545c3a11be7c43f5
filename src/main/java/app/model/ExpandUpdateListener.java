/*
 * Drives the expand step of ExpandableFloatLayout's animation. Each frame feeds the animator's
 * fraction to applyProgress and its int value to setHeight.
 */
package app.model;

import android.animation.ValueAnimator;

final class ExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandableFloatLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ExpandableFloatLayout layout = this.layout;
        // Content progress rises with the height: a fraction of 0.5 gives hint alpha
        // (0.5-0.1)/0.9, about 0.44.
        layout.applyProgress(valueAnimator.getAnimatedFraction());
        layout.setHeight((Integer) valueAnimator.getAnimatedValue());
    }

    public ExpandUpdateListener(ExpandableFloatLayout layout) {
        this.layout = layout;
    }
}
