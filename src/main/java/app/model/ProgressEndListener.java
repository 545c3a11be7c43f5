/*
 * Closes one progress segment of ScanProgressView by folding the animated angle into the
 * completed-step count, then notifies the view's listener.
 */
package app.model;

import android.animation.Animator;

// Resets angle, increments completed steps, fires callback when segment finishes
final class ProgressEndListener implements Animator.AnimatorListener {
    final ScanProgressView progressView;

    ProgressEndListener(ScanProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Resetting the angle and incrementing the count together keep the drawn sweep unchanged.
        // With 4 steps, 1 done and angle 90, the sweep is 90+90 before and 2*90+0 after.
        this.progressView.animatedAngle = 0;
        this.progressView.completedSteps++;
        if (this.progressView.progressListener != null) {
            this.progressView.progressListener.onStepComplete();
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
