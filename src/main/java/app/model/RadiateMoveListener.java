package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.vip.RadiateView;

/**
 * Moves the rays down by the animated share of the distance (RadiateView.applyOffsetAnimation).
 */
public final class RadiateMoveListener implements ValueAnimator.AnimatorUpdateListener {
    private final RadiateView view;
    private final float distance;

    private RadiateMoveListener(RadiateView view, float distance) {
        this.view = view;
        this.distance = distance;
    }

    public static RadiateMoveListener create(RadiateView view, float distance) {
        return new RadiateMoveListener(view, distance);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RadiateView.applyOffsetAnimation(view, distance, animation);
    }
}
