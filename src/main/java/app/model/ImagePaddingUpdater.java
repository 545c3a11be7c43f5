/*
 * Sets a media view's left and right padding on each frame of a scale animation.
 */
package app.model;

import android.animation.ValueAnimator;

final class ImagePaddingUpdater implements ValueAnimator.AnimatorUpdateListener {

    private final int padding;
    private final MediaPlayerView view;

    public ImagePaddingUpdater(int padding, MediaPlayerView view) {
        this.padding = padding;
        this.view = view;
    }

    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value must be a Float; for example, padding 40, fraction 0.5 and value 2.0
        // give 40 × 0.5 ÷ 2.0 = 10.
        int inset = (int) ((float) this.padding * animator.getAnimatedFraction() / (Float) animator.getAnimatedValue());
        this.view.setPadding(inset, 0, inset, 0);
    }
}
