/*
 * Update listener on the exit scale animator. It shrinks left and right padding from the given
 * padding to 0 while the picture scales back.
 */
package app.model;

import android.animation.ValueAnimator;

final class HorizontalPaddingShrinkListener implements ValueAnimator.AnimatorUpdateListener {
    private final int padding;
    private final VideoPlayerView view;

    public void onAnimationUpdate(ValueAnimator animator) {
        // E.g. padding 40, fraction 0.25, scale 1.5 gives 40 × 0.75 / 1.5 = 20 px per side; at
        // fraction 1 the padding is 0.
        int paddingH = (int) (this.padding * (1 - animator.getAnimatedFraction()) / (Float) animator.getAnimatedValue());
        view.setPadding(paddingH, 0, paddingH, 0);
    }

    public HorizontalPaddingShrinkListener(int padding, VideoPlayerView view) {
        this.padding = padding;
        this.view = view;
    }
}
