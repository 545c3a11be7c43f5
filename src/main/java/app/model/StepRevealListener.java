/*
 * When an earlier animation ends, marks the step just left as done and grows the progress arc by
 * one segment. It expects scanOverlay.currentStep to point at the next step already, so the check
 * mark goes at currentStep - 1. The arc only advances after the check mark's scale-in finishes.
 */
package app.model;

import com.p1.mobile.putong.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

// After an animation ends, scales in the "right" icon at the previous step's position and advances the progress arc
public final class StepRevealListener extends AnimatorHelper.SimpleAnimatorListener {
    final ScanOverlayView scanOverlay;

    public StepRevealListener(ScanOverlayView scanOverlay) {
        this.scanOverlay = scanOverlay;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Log.d(ScanOverlayView.TAG, "onAnimationEnd: ");
        // The size is a fixed 40 px, and createDot adds the view to the overlay at once.
        final ImageView poll = scanOverlay.createDot(scanOverlay.currentStep - 1, 40);
        poll.setBackgroundResource(R.mipmap.right);
        // Hidden until the scale animation starts, so the mark does not show at full size before
        // its scale drops to 0.
        poll.setVisibility(View.INVISIBLE);
        AnimatorHelper.animateScale(poll, 0.0f, 1.0f, new AnimatorHelper.SimpleAnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animator) {
                poll.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                ScanProgressView scanProgressView = scanOverlay.progressRing;
                // Example with totalStep 4 and currentStep 2: completedSteps becomes 1 and the
                // animator below sweeps 0 to 90, drawing from 90 to 180 degrees.
                // ProgressEndListener then leaves completedSteps at 2. If a segment is still
                // running, the count is set but no new segment starts.
                scanProgressView.completedSteps = scanOverlay.currentStep - 1;
                // Sweep the next progress segment unless one is already running
                if (scanProgressView.animator == null || !scanProgressView.animator.isRunning()) {
                    scanProgressView.animator = ValueAnimator.ofInt(0, 360 / scanProgressView.totalStep);
                    scanProgressView.animator.setInterpolator(new LinearInterpolator());
                    scanProgressView.animator.setDuration(200L);
                    scanProgressView.animator.addUpdateListener(new ProgressUpdateListener(scanProgressView));
                    scanProgressView.animator.addListener(new ProgressEndListener(scanProgressView));
                    scanProgressView.animator.start();
                }
            }
        });
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
