package app.model;

import android.animation.Animator;

/**
 * The animation of one tab badge; the tab bar stops them all when the screen goes.
 */
public final class AnimatedBadge {
    private Animator animator;

    public final void start(Animator animation) {
        stop();
        animator = animation;
        animation.start();
    }

    public final void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
