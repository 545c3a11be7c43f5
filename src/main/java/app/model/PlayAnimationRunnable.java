/*
 * Posted runnable that calls play on the given media view.
 */
package app.model;

final class PlayAnimationRunnable implements Runnable {

    private final MediaPlayerView animator;

    public PlayAnimationRunnable(final MediaPlayerView animator) {
        this.animator = animator;
    }

    @Override
    public final void run() {
        animator.play();
    }
}
