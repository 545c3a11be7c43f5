/*
 * Runnable that starts the Animator given at construction each time it runs.
 */
package app.model;

import android.animation.Animator;

final class AnimatorStarter implements Runnable {
    private final Animator animator;

    @Override
    public final void run() {
        this.animator.start();
    }

    public AnimatorStarter(Animator animator) {
        this.animator = animator;
    }
}
