package app.model;

import android.animation.Animator;

// After an animation ends, removes the current dot and shows the current step's dot again after 400 ms
public final class StepRemoveListener extends AnimatorHelper.SimpleAnimatorListener {
    final ScanOverlayView overlay;
    final int type;

    public StepRemoveListener(ScanOverlayView overlay, int type) {
        this.overlay = overlay;
        this.type = type;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        overlay.removeView(overlay.currentDot);
        overlay.postDelayed(new Runnable() {
            @Override
            public final void run() {
                overlay.showStep(overlay.currentStep, type);
            }
        }, 400L);
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }
}
