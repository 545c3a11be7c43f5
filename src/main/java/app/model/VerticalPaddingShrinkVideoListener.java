/*
 * Same shrink as VerticalPaddingShrinkListener, but for a MediaPlayerView: top and bottom padding
 * drop from the given padding to 0.
 */
package app.model;

import android.animation.ValueAnimator;

final class VerticalPaddingShrinkVideoListener implements ValueAnimator.AnimatorUpdateListener {
    private final int padding;
    private final MediaPlayerView view;

    public void onAnimationUpdate(ValueAnimator animator) {
        // E.g. padding 30, fraction 0.5, scale 1.2 gives 12.5, cast to 12 px; at fraction 1 the
        // padding is 0.
        int paddingV = (int) (this.padding * (1 - animator.getAnimatedFraction()) / (Float) animator.getAnimatedValue());
        view.setPadding(0, paddingV, 0, paddingV);
    }

    public VerticalPaddingShrinkVideoListener(int padding, MediaPlayerView view) {
        this.padding = padding;
        this.view = view;
    }
}
