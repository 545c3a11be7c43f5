/*
 * Animator update listener that applies a computed horizontal padding to a MediaPlayerView on
 * every frame, using the same amount on the left and right.
 */
package app.model;

import android.animation.ValueAnimator;

final class PlayerPaddingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final int basePadding;
    private final MediaPlayerView player;

    public PlayerPaddingAnimatorListener(int basePadding, MediaPlayerView player) {
        this.basePadding = basePadding;
        this.player = player;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Truncated to int, so with fraction 0.5, basePadding 40 and animated value 2.0f the
        // padding is 10. The animator's value must be a Float or the cast throws.
        int n = (int) (valueAnimator.getAnimatedFraction() * basePadding / (Float) valueAnimator.getAnimatedValue());
        player.setPadding(n, 0, n, 0);
    }
}
