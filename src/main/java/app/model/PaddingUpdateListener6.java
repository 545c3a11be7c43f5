/*
 * Animator update listener that sets the same left and right padding on a VideoPlayerView each
 * frame, scaled from a stored width by the animation's progress and current value.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener6 implements ValueAnimator.AnimatorUpdateListener {
    private final int maxWidth;
    private final VideoPlayerView targetView;

    public PaddingUpdateListener6(int i, VideoPlayerView videoPlayerView) {
        this.maxWidth = i;
        this.targetView = videoPlayerView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.maxWidth;
        VideoPlayerView videoPlayerView = this.targetView;
        // Padding is maxWidth times the animated fraction divided by the animated Float value, so
        // 40 at fraction 0.5 and value 2.0 gives 10; a non-Float value fails the cast.
        i = (int) ((((float) i) * valueAnimator.getAnimatedFraction()) / ((Float) valueAnimator.getAnimatedValue()).floatValue());
        videoPlayerView.setPadding(i, 0, i, 0);
    }
}
