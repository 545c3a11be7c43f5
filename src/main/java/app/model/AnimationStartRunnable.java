/*
 * Prepares a SwipeHintAnimation to play: hides the floating view, collapses the scaled view to
 * zero size, and adds the floating view to the container.
 */
package app.model;

final class AnimationStartRunnable implements Runnable {
    private final SwipeHintAnimation animation;

    @Override
    public final void run() {
        this.animation.floatingView.setAlpha(0.0f);
        this.animation.scaledView.setScaleX(0.0f);
        this.animation.scaledView.setScaleY(0.0f);
        this.animation.container.addView(this.animation.floatingView);
    }

    public AnimationStartRunnable(SwipeHintAnimation animation) {
        this.animation = animation;
    }
}
