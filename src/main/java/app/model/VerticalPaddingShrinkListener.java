/*
 * Update listener on the exit scale animator for a landscape card picture. It shrinks top and
 * bottom padding from the given padding to 0.
 */
package app.model;

import android.animation.ValueAnimator;

final class VerticalPaddingShrinkListener implements ValueAnimator.AnimatorUpdateListener {
    private final int padding;
    private final VideoPlayerView view;

    public void onAnimationUpdate(ValueAnimator animator) {
        // E.g. padding 30, fraction 0.5, scale 1.2 gives 30 × 0.5 / 1.2 = 12.5, truncated to 12 px
        // per side.
        int paddingV = (int) (this.padding * (1 - animator.getAnimatedFraction()) / (Float) animator.getAnimatedValue());
        view.setPadding(0, paddingV, 0, paddingV);
    }

    public VerticalPaddingShrinkListener(int padding, VideoPlayerView view) {
        this.padding = padding;
        this.view = view;
    }
}
