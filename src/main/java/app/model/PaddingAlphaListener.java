/*
 * Frame listener for the player's scale animation in createEnterAnimator. It moves the player's
 * left and right padding and its alpha together.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    private final PoiTransitionAnim owner;
    private final int paddingStart;
    private final VideoPlayerView target;

    public PaddingAlphaListener(PoiTransitionAnim owner, int paddingStart, VideoPlayerView target) {
        this.owner = owner;
        this.paddingStart = paddingStart;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        PoiTransitionAnim owner = this.owner;
        int paddingStart = this.paddingStart;
        VideoPlayerView target = this.target;
        float fraction = animator.getAnimatedFraction();
        // The padding grows from 0 to paddingStart on screen; dividing by the current scale undoes
        // the view's scaling, so padding times scale equals paddingStart times fraction.
        int padding = (int)((float)paddingStart * fraction / ((Float)animator.getAnimatedValue()).floatValue());
        target.setPadding(padding, 0, padding, 0);
        // Alpha moves in a straight line from 1 to the item's initial alpha; with initialAlpha 0.6
        // and fraction 0.5 it is 1 - 0.5 * 0.4 = 0.8.
        float alpha = 1.0F - fraction * (1.0F - owner.initialAlpha);
        target.setAlpha(alpha);
    }
}
