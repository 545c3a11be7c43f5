package app.model;

import android.animation.ValueAnimator;

/**
 * Pads a view horizontally while it is scaled, with the padding growing as the animation
 * progresses.
 */
final class PaddingUpdateListener4 implements ValueAnimator.AnimatorUpdateListener {

    private final int maxWidth;
    private final MediaPlayerView paddedView;

    // Pads the view horizontally in proportion to the progress, divided by the current scale
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Dividing by the current scale keeps the on-screen padding at fraction*maxWidth. Example:
        // 50 at scale 0.37 with fraction 1 gives 135.
        int padding = (int) ((((float) this.maxWidth) * animation.getAnimatedFraction()) / ((Float) animation.getAnimatedValue()).floatValue());
        this.paddedView.setPadding(padding, 0, padding, 0);
    }

    public PaddingUpdateListener4(int maxWidth, MediaPlayerView paddedView) {
        this.maxWidth = maxWidth;
        this.paddedView = paddedView;
    }
}
