/*
 * Sends each flash animator frame to AnimatedPulseView.applyFlashAlpha, which sets the flash
 * view's alpha to the animated value.
 */
package app.model;

import android.animation.ValueAnimator;

final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AnimatedPulseView pulseView;

    public PulseUpdateListener(AnimatedPulseView pulseView) {
        this.pulseView = pulseView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AnimatedPulseView.applyFlashAlpha(this.pulseView, animation);
    }
}
