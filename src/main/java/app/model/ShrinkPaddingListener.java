/*
 * Shrinks a view's left and right padding down to 0 as the enter photo scales back to 1.
 */
package app.model;

import android.animation.ValueAnimator;

final class ShrinkPaddingListener implements ValueAnimator.AnimatorUpdateListener {
    private final int maxPadding;
    private final MediaPlayerView card;

    @Override
    public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
        // At fraction 0, with scale 1.111 and maxPadding 150, the padding is about 135, which
        // scales to 150 on screen. At fraction 1 it reaches 0.
        int i = (int) (maxPadding * (1.0F - paramValueAnimator.getAnimatedFraction()) / (Float) paramValueAnimator.getAnimatedValue());
        card.setPadding(i, 0, i, 0);
    }

    public ShrinkPaddingListener(int maxPadding, MediaPlayerView card) {
        this.maxPadding = maxPadding;
        this.card = card;
    }
}
