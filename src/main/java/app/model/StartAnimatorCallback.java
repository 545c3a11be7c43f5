package app.model;

import android.animation.Animator;

/**
 * Starts the animator once the running animation before it has ended.
 */
public final class StartAnimatorCallback implements Runnable {
    private final Animator animator;

    public StartAnimatorCallback(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        animator.start();
    }
}
