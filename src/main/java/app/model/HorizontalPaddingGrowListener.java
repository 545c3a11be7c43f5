/*
 * Update listener on the enter scale animator. It grows left and right padding from 0 toward the
 * given padding as the animation runs.
 */
package app.model;

import android.animation.ValueAnimator;

final class HorizontalPaddingGrowListener implements ValueAnimator.AnimatorUpdateListener {
    private final int padding;
    private final VideoPlayerView view;

    public void onAnimationUpdate(ValueAnimator animator) {
        // Dividing by the current scale keeps the scaled padding on screen at padding × fraction;
        // e.g. padding 40, fraction 0.5, scale 2.0 gives 10 px.
        int paddingH = (int) (this.padding * animator.getAnimatedFraction() / (Float) animator.getAnimatedValue());
        view.setPadding(paddingH, 0, paddingH, 0);
    }

    public HorizontalPaddingGrowListener(int padding, VideoPlayerView view) {
        this.padding = padding;
        this.view = view;
    }
}
