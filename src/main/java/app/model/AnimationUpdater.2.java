package app.model;

import android.animation.ValueAnimator;

final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AnimatedHost owner;

    AnimationUpdater(AnimatedHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.owner.applyAnimatedValue((Integer) valueAnimator.getAnimatedValue());
    }
}
