/*
 * Listener for a SuperLikeAnimator's animatorSet that replays it once and then detaches. Each
 * start resets the cancel flag and sets all three views' alpha to 0, so those views must already
 * be set. After a normal end, a ReplayAnimatorTask for the finished animator is posted 600 ms
 * later; after the replay ends, the listener removes itself.
 */
package app.model;

import android.animation.Animator;

public final class SuperLikeAnimatorListener implements Animator.AnimatorListener {
    private boolean mCanceled;
    private int replayCount;
    final SuperLikeAnimator superLikeAnimator;

    public SuperLikeAnimatorListener(SuperLikeAnimator superLikeAnimator) {
        this.superLikeAnimator = superLikeAnimator;
        this.replayCount = 0;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.mCanceled = false;
        this.superLikeAnimator.firstView.setAlpha(0.0F);
        this.superLikeAnimator.secondView.setAlpha(0.0F);
        this.superLikeAnimator.thirdView.setAlpha(0.0F);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // replayCount never resets, so one listener allows a single replay over its lifetime. For
        // example, the first run ends with count 0 < 1, so the count becomes 1 and a replay is
        // posted. When the replay ends, 1 < 1 fails and the listener is removed, giving two runs
        // in total. A cancel sets mCanceled, which blocks a replay.
        if (!this.mCanceled && this.replayCount < 1) {
            ++this.replayCount;
            UiHandler.postDelayedOn(this.superLikeAnimator.firstView.getContext(), new ReplayAnimatorTask(animator), 600L);
        } else {
            this.superLikeAnimator.animatorSet.removeListener(this);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Removal targets superLikeAnimator.animatorSet, not the animator passed in, so this
        // listener belongs on that set.
        this.mCanceled = true;
        this.superLikeAnimator.animatorSet.removeListener(this);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
