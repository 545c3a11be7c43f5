/*
 * Forwards each ValueAnimator frame, together with the RadarView given at construction, to
 * RadarView.access$10500.
 */
package app.model;

import android.animation.ValueAnimator;

final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    private final RadarView radarView;

    public ProgressAnimatorListener(RadarView view) {
        this.radarView = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator va) {
        RadarView.access$10500(radarView, va);
    }

}
