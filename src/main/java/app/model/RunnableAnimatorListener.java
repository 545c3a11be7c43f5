/*
 * Adapts up to three Runnables to an Animator.AnimatorListener for start, end and cancel; a null
 * Runnable is skipped and repeats are ignored. Android's Animator calls onAnimationEnd after
 * onAnimationCancel, so onEnd also runs after a cancel.
 */
package app.model;

import android.animation.Animator;

final class RunnableAnimatorListener implements Animator.AnimatorListener {
    final Runnable onCancel;
    final Runnable onEnd;
    final Runnable onStart;

    RunnableAnimatorListener(Runnable onStart, Runnable onEnd2, Runnable onCancel2) {
        this.onStart = onStart;
        this.onEnd = onEnd2;
        this.onCancel = onCancel2;
    }

    public final void onAnimationStart(Animator animation) {
        if (this.onStart != null) {
            this.onStart.run();
        }
    }

    public final void onAnimationEnd(Animator animation) {
        if (this.onEnd != null) {
            this.onEnd.run();
        }
    }

    public final void onAnimationCancel(Animator animation) {
        if (this.onCancel != null) {
            this.onCancel.run();
        }
    }

    public final void onAnimationRepeat(Animator animation) {
    }
}
