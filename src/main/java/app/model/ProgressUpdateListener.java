/*
 * Feeds each frame of a segment animator into ScanProgressView's animatedAngle, which onDraw adds
 * to the completed sweep; the cast expects an int animator from ValueAnimator.ofInt.
 */
package app.model;

import android.animation.ValueAnimator;

// Updates the animated angle and triggers a redraw
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ScanProgressView progressView;

    ProgressUpdateListener(ScanProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.progressView.animatedAngle = ((Integer) animation.getAnimatedValue()).intValue();
        this.progressView.invalidate();
    }
}
