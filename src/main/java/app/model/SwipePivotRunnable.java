/*
 * Sets the pivot of a SwipeHintAnimation's scaled view. It runs as a posted task, so the scaled
 * view's size is read when the task runs rather than at construction.
 */
package app.model;

final class SwipePivotRunnable implements Runnable {
    private final SwipeHintAnimation animation;
    private final int width;

    @Override
    public final void run() {
        SwipeHintAnimation swipeHintAnimation = this.animation;
        int i = this.width;
        // superLike puts the pivot half the anchor width in from the right edge, and undo half the
        // anchor width from the left. For example, a 300 px scaled view and a 100 px anchor give
        // pivotX 250 or 50. Any other type keeps the current pivotX.
        if (swipeHintAnimation.type == SwipeHintAnimation.SwipeType.superLike) {
            swipeHintAnimation.scaledView.setPivotX(swipeHintAnimation.scaledView.getWidth() - i / 2);
        } else if (swipeHintAnimation.type == SwipeHintAnimation.SwipeType.undo) {
            swipeHintAnimation.scaledView.setPivotX(i / 2);
        }
        swipeHintAnimation.scaledView.setPivotY(swipeHintAnimation.scaledView.getHeight() / 2);
    }

    public SwipePivotRunnable(SwipeHintAnimation animation, int width) {
        this.animation = animation;
        this.width = width;
    }
}
