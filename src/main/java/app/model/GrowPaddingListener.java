/*
 * Widens a view's left and right padding from 0 as the exit photo scales down onto the card.
 */
package app.model;

import android.animation.ValueAnimator;

final class GrowPaddingListener implements ValueAnimator.AnimatorUpdateListener {
    private final int maxPadding;
    private final MediaPlayerView card;

    @Override
    public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // Dividing by the current scale makes the on-screen inset fraction × maxPadding. At the
        // end, 150 / 1.111 ≈ 135 px, which scales back to 150.
        int i = (int) (maxPadding * paramValueAnimator.getAnimatedFraction() / (Float) paramValueAnimator.getAnimatedValue());
        card.setPadding(i, 0, i, 0);
    }

    public GrowPaddingListener(int maxPadding, MediaPlayerView card) {
        this.maxPadding = maxPadding;
        this.card = card;
    }
}
