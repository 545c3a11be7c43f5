/*
 * On each animation frame, sets equal left and right padding on the player, derived from the
 * overflow width, the animated fraction and the current animated value.
 */
package app.model;

import android.animation.ValueAnimator;

final class PaddingUpdateListener7 implements ValueAnimator.AnimatorUpdateListener {

    private final VideoPlayerView player;
    private final int overflow;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        int overflow = this.overflow;
        VideoPlayerView player = this.player;
        // Padding is overflow × fraction ÷ value. For example, overflow 40, fraction 0.5 and value
        // 2.0 give 10 px on each side. The animated value must be a Float or the cast throws.
        float padding = (float) overflow * animator.getAnimatedFraction() / (Float) animator.getAnimatedValue();
        player.setPadding((int) padding, 0, (int) padding, 0);
    }

    PaddingUpdateListener7(int overflow, VideoPlayerView player) {
        this.overflow = overflow;
        this.player = player;
    }
}
