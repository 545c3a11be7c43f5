package app.model;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Pulses the badge icon of the profile banner until it is cancelled.
 */
public final class BannerAnimator {

    public final ObjectAnimator animator;

    public BannerAnimator(View badgeIcon) {
        animator = ObjectAnimator.ofFloat(badgeIcon, "alpha", 1f, 0.4f, 1f);
        animator.setDuration(1200L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }
}
