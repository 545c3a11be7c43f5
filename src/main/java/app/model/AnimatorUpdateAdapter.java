/*
 * Forwards every frame of a ValueAnimator, with the FadeTextView given at construction, to
 * FadeTextView.onFadeUpdate.
 */
package app.model;

import android.animation.ValueAnimator;

final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    private final FadeTextView fadeTextView;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        FadeTextView.onFadeUpdate(this.fadeTextView, it);
    }

    public AnimatorUpdateAdapter(FadeTextView fadeTextView) {
        super();
        this.fadeTextView = fadeTextView;
    }
}
