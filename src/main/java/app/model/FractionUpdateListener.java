/*
 * Pushes each frame's animated fraction into the shimmer drawable's progress field and asks the
 * drawable to redraw, so the animator drives what is drawn.
 */
package app.model;

import android.animation.ValueAnimator;

final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final RotatingShimmerDrawable drawable;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        RotatingShimmerDrawable d = this.drawable;
        float progress = animation.getAnimatedFraction();
        d.progress = progress;
        // Without this, the new progress would stay unseen until something else redraws the
        // drawable.
        d.invalidateSelf();
    }

    public FractionUpdateListener(RotatingShimmerDrawable drawable) {
        this.drawable = drawable;
    }
}
