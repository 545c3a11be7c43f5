/*
 * Update listener for the open path's scale when the card is not taller than wide: top and bottom
 * padding shrink toward 0.
 */
package app.model;

import android.animation.ValueAnimator;

final class VerticalPaddingShrinkListener2 implements ValueAnimator.AnimatorUpdateListener {

    private final int padding;
    private final MediaPlayerView view;

    public VerticalPaddingShrinkListener2(final int padding, final MediaPlayerView view) {
        this.padding = padding;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // Example: padding 40, fraction 0.5 and value 0.8 give 0.5 × 40 / 0.8 = 25.
        int padv = (int) ((1.0F - animation.getAnimatedFraction()) * padding
                / (Float) animation.getAnimatedValue());
        view.setPadding(0, padv, 0, padv);
    }
}
