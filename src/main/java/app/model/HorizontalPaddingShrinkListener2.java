/*
 * Side padding on a VideoPlayerView shrinks from padding toward 0 as the animation runs.
 */
package app.model;

import android.animation.ValueAnimator;

final class HorizontalPaddingShrinkListener2 implements ValueAnimator.AnimatorUpdateListener {

    private final int padding;
    private final VideoPlayerView view;

    public HorizontalPaddingShrinkListener2(final int padding, final VideoPlayerView view) {
        this.padding = padding;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // Example: padding 50, fraction 0.25 and value 0.8 give 0.75 × 50 / 0.8 = 46.875,
        // truncated to 46.
        int padh = (int) ((1.0F - animation.getAnimatedFraction()) * padding
                / (Float) animation.getAnimatedValue());
        view.setPadding(padh, 0, padh, 0);
    }
}
