/*
 * Animator update listener that passes each ValueAnimator update, together with its
 * PostMomentView, to PostMomentView.access$14700.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    private final PostMomentView animator;

    public AnimatorUpdateHandler(PostMomentView animator) {
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PostMomentView.access$14700(animator, valueAnimator);
    }
}
