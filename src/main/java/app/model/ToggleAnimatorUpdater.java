/*
 * Drives ToggleSwitchView's slide frame by frame: each animated int offset moves the slide
 * container and crossfades the two icons.
 */
package app.model;

import android.animation.ValueAnimator;

final class ToggleAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ToggleSwitchView owner;

    public ToggleAnimatorUpdater(ToggleSwitchView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = (int) valueAnimator.getAnimatedValue();
        // Fraction of the travel; with distance 100, an offset of 25 gives 0.25, so the first icon
        // gets 0.75 alpha and the second is held at the 0.5 floor.
        float distance = animatedValue / (float) owner.distance;
        owner.firstIcon.setAlpha(Math.max(0.5F, 1 - distance));
        owner.secondIcon.setAlpha(Math.max(0.5F, distance));
        owner.slideContainer.setTranslationX(animatedValue);
    }
}
