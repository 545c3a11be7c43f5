/*
 * Sets a ShimmerView's size, a 2000 duration and endless repeats (-1), then drives its
 * ShimmerState progress toward 1 with a new eased ValueAnimator. VipPurchaseDialog posts it once
 * the view has been laid out.
 */
package app.model;

import android.animation.ValueAnimator;

final class ShimmerStartTask implements Runnable {
    private final ShimmerView view;

    public ShimmerStartTask(ShimmerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ShimmerView view = this.view;
        view.setSize(DisplayUtils.dp22, DisplayUtils.dp20, DisplayUtils.dp3);
        view.setShimmerDuration(2000);
        view.setRepeatCount(-1);
        ShimmerState shimmerState = view.shimmerState;
        if (shimmerState.unusedOffset != 1 || !(Math.abs(1 - shimmerState.unusedOffset) < 0.01)) {
            shimmerState.unusedOffset = 1;
            if (shimmerState.progress != shimmerState.unusedOffset) {
                if (shimmerState.animator != null && shimmerState.animator.isRunning()) {
                    // A running animator is cancelled before being replaced, so the old one stops
                    // updating progress before the new one starts.
                    shimmerState.animator.cancel();
                }
                ValueAnimator valueAnimator = new ValueAnimator();
                shimmerState.animator = valueAnimator;
                valueAnimator.setInterpolator(new EaseInterpolator());
                // 轮一次的时间是固定的，但是如果动画播放了一半，我们应该按照轮的进度占比来算时间.
                long duration = (long) (ShimmerState.shimmerDuration * Math.abs(shimmerState.unusedOffset - shimmerState.progress));
                shimmerState.animator.
                        // 每次轮的时间.
                        setDuration(duration).setRepeatCount(shimmerState.repeatCount);
                // The animation starts from the current progress rather than from 0, so a partly
                // played sweep resumes where it stopped.
                shimmerState.animator.setFloatValues(shimmerState.progress, 1);
                shimmerState.animator.
                        addUpdateListener(new ShimmerAnimatorListener(shimmerState));
                shimmerState.animator.addListener(new ShimmerResetListener(shimmerState, 1));
                valueAnimator = shimmerState.animator;
                valueAnimator.start();
            }
        }
    }
}
