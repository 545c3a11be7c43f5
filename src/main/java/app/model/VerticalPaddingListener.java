/*
 * Frame listener for the exit scale animation when the item is at least as wide as it is tall. It
 * shrinks the player's top and bottom padding from paddingStart to zero.
 */
package app.model;

import android.animation.ValueAnimator;

final class VerticalPaddingListener implements ValueAnimator.AnimatorUpdateListener {
    private final int paddingStart;
    private final VideoPlayerView target;

    public VerticalPaddingListener(int paddingStart, VideoPlayerView target) {
        this.paddingStart = paddingStart;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // As in the horizontal case, dividing by the current scale gives an on-screen padding of
        // paddingStart times (1 - fraction): 30 at fraction 0 and 0 at fraction 1.
        int padding = (int)((float)this.paddingStart * (1.0F - animator.getAnimatedFraction()) / ((Float)animator.getAnimatedValue()).floatValue());
        this.target.setPadding(0, padding, 0, padding);
    }
}
