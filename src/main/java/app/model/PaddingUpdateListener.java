/*
 * Animator update listener that sets equal left and right padding on the player each frame, as
 * padding × animated fraction ÷ current animated value (a Float), truncated; e.g. padding 30,
 * fraction 1, value 0.6 gives 50.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final int padding;
    private final VideoPlayerView target;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int value = ((int)(((float)this.padding) * animator.getAnimatedFraction() / (((float)(Float)animator.getAnimatedValue()))));
        this.target.setPadding(value, 0, value, 0);
    }

    public PaddingUpdateListener(int padding, VideoPlayerView target) {
        super();
        this.padding = padding;
        this.target = target;
    }
}
