/*
 * Delayed check for TouchClickView: fires the pending click listener with a null view only when no
 * touch samples are tracked and the view has not moved, then clears it, so each listener fires at
 * most once.
 */
package app.model;

final class ClickRunnable implements Runnable {
    private final TouchClickView view;

    public ClickRunnable(final TouchClickView view) {
        this.view = view;
    }

    public final void run() {
        if (this.view.clickListener != null) {
            if (this.view.gestureTracker.events.size() == 0 && !this.view.moved) {
                this.view.clickListener.onClick(null);
            }
            this.view.clickListener = null;
        }
    }
}
