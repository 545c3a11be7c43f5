/*
 * Deferred action that scrolls a GrowScrollLayout vertically to its child's bottom coordinate,
 * with x kept at 0.
 */
package app.model;

import android.view.View;

final class ScrollToBottomRunnable implements Runnable {
    private final GrowScrollLayout layout;
    private final View child;

    public ScrollToBottomRunnable(GrowScrollLayout layout, View child) {
        this.layout = layout;
        this.child = child;
    }

    public final void run() {
        this.layout.scrollTo(0, this.child.getBottom());
    }
}
