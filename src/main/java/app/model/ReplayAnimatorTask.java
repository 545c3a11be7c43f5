package app.model;

import android.animation.Animator;

/**
 * Starts the animator again when it runs; a replay of the super like animation after its pause.
 */
final class ReplayAnimatorTask implements Runnable {
    private final Animator animator;

    public ReplayAnimatorTask(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        this.animator.start();
    }
}
