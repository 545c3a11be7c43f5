/*
 * Drives the collapse step of ExpandableFloatLayout's animation. Each frame turns the animator's
 * fraction into falling content progress and its int value into the layout height.
 */
package app.model;

import android.animation.ValueAnimator;

final class CollapseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ExpandableFloatLayout layout;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ExpandableFloatLayout layout = this.layout;
        // Inverting the fraction makes the content fade as the height shrinks. A fraction of 0.25
        // gives progress 0.75.
        layout.applyProgress(1.0f - valueAnimator.getAnimatedFraction());
        layout.setHeight((Integer) valueAnimator.getAnimatedValue());
    }

    public CollapseUpdateListener(ExpandableFloatLayout layout) {
        this.layout = layout;
    }
}
