/*
 * End step of SwipeHintAnimation: shows the anchor view again and removes both the floating and
 * the scaled view from the container.
 */
package app.model;

final class RemoveSwipeViewsRunnable implements Runnable {
    private final SwipeHintAnimation animation;

    @Override
    public final void run() {
        ViewUtils.setShown(this.animation.anchorView, true);
        this.animation.container.removeView(this.animation.floatingView);
        this.animation.container.removeView(this.animation.scaledView);
    }

    public RemoveSwipeViewsRunnable(SwipeHintAnimation animation) {
        this.animation = animation;
    }
}
