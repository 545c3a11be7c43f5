/*
 * Hands each animation frame to the static HealthSlider.updateFromAnimator together with the
 * slider it was built for.
 */
package app.model;

import android.animation.ValueAnimator;

final class DelegatingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final HealthSlider host;

    public DelegatingUpdateListener(HealthSlider host) {
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        HealthSlider.updateFromAnimator(this.host, anim);
    }
}
