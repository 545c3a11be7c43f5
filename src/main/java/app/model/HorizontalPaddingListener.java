/*
 * Frame listener for the exit scale animation when the item is taller than it is wide. It shrinks
 * the player's left and right padding from paddingStart to zero as the animation runs.
 */
package app.model;

import android.animation.ValueAnimator;

final class HorizontalPaddingListener implements ValueAnimator.AnimatorUpdateListener {
    private final int paddingStart;
    private final VideoPlayerView target;

    public HorizontalPaddingListener(int paddingStart, VideoPlayerView target) {
        this.paddingStart = paddingStart;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Dividing by the current scale value makes the on-screen padding come out as paddingStart
        // times (1 - fraction). For example, paddingStart 20, fraction 0.5 and scale 0.5 give 20
        // view pixels, which draw as 10.
        int padding = (int)((float)this.paddingStart * (1.0F - animator.getAnimatedFraction()) / ((Float)animator.getAnimatedValue()).floatValue());
        this.target.setPadding(padding, 0, padding, 0);
    }
}
