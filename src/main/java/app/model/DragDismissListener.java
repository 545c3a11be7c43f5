package app.model;

/**
 * Follows a photo dragged to dismiss it: the drag's progress as it moves, then the dismiss when
 * it is let go far enough. The view calls onDrag and onDismiss; the other names forward to them,
 * so a listener may override either name of each.
 */
public abstract class DragDismissListener {

    /** progress of the drag, and how far it has moved down (negative when up). */
    public void onDrag(float progress, float yProgress) {
        onDragProgress(progress, yProgress);
    }

    public void onDragProgress(float progress, float yProgress) {
    }

    public void onDismiss() {
        onDragDismiss();
    }

    public void onDragDismiss() {
    }
}
