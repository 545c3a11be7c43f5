package app.model;

import android.animation.ValueAnimator;

import com.p1.mobile.putong.ui.vip.RadiateView;

/**
 * Grows the card the rays shine from by the animated share of the farthest distances to the
 * view's edges (RadiateView.applyInsetAnimation).
 */
public final class RadiateExpandListener implements ValueAnimator.AnimatorUpdateListener {
    private final RadiateView view;
    private final int maxX;
    private final int maxY;

    private RadiateExpandListener(RadiateView view, int maxX, int maxY) {
        this.view = view;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    public static RadiateExpandListener create(RadiateView view, int maxX, int maxY) {
        return new RadiateExpandListener(view, maxX, maxY);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RadiateView.applyInsetAnimation(view, maxX, maxY, animation);
    }
}
