/*
 * Wraps an Animator as a no-argument VoidCallback2, so invoking call() starts that animator when
 * needed.
 */
package app.model;

import android.animation.Animator;

public final class AnimatorStartCallback implements VoidCallback2
{
    private final Animator ref;
    
    public AnimatorStartCallback(final Animator ref) {
        this.ref = ref;
    }
    
    @Override
    public final void call() {
        this.ref.start();
    }
}
