/*
 * Update listener for the return path's scale animator: it sets equal left and right padding that
 * grows from 0.
 */
package app.model;

import android.animation.ValueAnimator;

final class HorizontalPaddingGrowListener2 implements ValueAnimator.AnimatorUpdateListener {

    private final int padding;
    private final MediaPlayerView view;

    public HorizontalPaddingGrowListener2(final int padding, final MediaPlayerView view) {
        this.padding = padding;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // Example: padding 50, fraction 0.5 and value 0.833 give 25 / 0.833, truncated to 30. The
        // value must be a nonzero Float.
        int padh = (int) (animation.getAnimatedFraction() * padding
                / (Float) animation.getAnimatedValue());
        view.setPadding(padh, 0, padh, 0);
    }
}
