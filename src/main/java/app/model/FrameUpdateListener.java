/*
 * Update listener holding the sizes, duration and end position captured when a button animation is
 * set up. On each animation frame it passes these values and the animator to
 * ButtonAnimController.onUpdate, which computes the frame.
 */
package app.model;

import android.animation.ValueAnimator;

final class FrameUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final ButtonAnimController owner;
    private final long duration;
    private final float startValue;
    private final int startWidth;
    private final int startHeight;
    private final int endWidth;
    private final float endX;
    private final float endY;

    public FrameUpdateListener(ButtonAnimController owner, long duration, float startValue, int startWidth, int startHeight, int endWidth, float endX, float endY) {
        this.owner = owner;
        this.duration = duration;
        this.startValue = startValue;
        this.startWidth = startWidth;
        this.startHeight = startHeight;
        this.endWidth = endWidth;
        this.endX = endX;
        this.endY = endY;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final ButtonAnimController controller = owner;
        // The values are fixed at construction, so each frame gets the same inputs and differs
        // only in the animator's current progress.
        controller.onUpdate(duration, startValue, startWidth, startHeight, endWidth, endX, endY, valueAnimator);
    }
}
