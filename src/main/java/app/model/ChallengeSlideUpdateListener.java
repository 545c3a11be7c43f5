/*
 * Sends each frame of the slide animator that starts after the collapse to
 * CollapseAnimatorListener.applySlideProgress, which moves the card and check icon into place.
 */
package app.model;

import android.animation.ValueAnimator;

final class ChallengeSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CollapseAnimatorListener listener;

    public ChallengeSlideUpdateListener(CollapseAnimatorListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        CollapseAnimatorListener.applySlideProgress(this.listener, animation);
    }
}
