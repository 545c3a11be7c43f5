/*
 * Forwards every frame of a ValueAnimator to ShimmerBarView.updateShimmer, together with the owner
 * view it was created for.
 */
package app.model;

import android.animation.ValueAnimator;

final class ComboUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ShimmerBarView owner;

    public ComboUpdateListener(ShimmerBarView owner) {
        this.owner = owner;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        ShimmerBarView.updateShimmer(this.owner, animator);
    }
}
