/*
 * Runnable that captures a ButtonView, a view, its parent, offsets, a duration, an animate flag,
 * layout params, an overlay, an index and a VoidCallback2. When run, it passes all eleven to
 * ViewUtils.access$18700 in constructor order.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

final class ViewLayoutRunnable implements Runnable {
    private final ButtonView transition;
    private final View view;
    private final ViewGroup parent;
    private final int xOffset;
    private final int yOffset;
    private final int duration;
    private final boolean animate;
    private final ViewGroup.LayoutParams layoutParams;
    private final View overlay;
    private final int index;
    private final VoidCallback2 callback;

    public ViewLayoutRunnable(ButtonView transition, View view, ViewGroup parent, int xOffset, int yOffset, int duration, boolean animate, ViewGroup.LayoutParams layoutParams, View overlay, int index, VoidCallback2 callback) {
        this.transition = transition;
        this.view = view;
        this.parent = parent;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.duration = duration;
        this.animate = animate;
        this.layoutParams = layoutParams;
        this.overlay = overlay;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The view and overlay are both Views and the four ints share a type, so a swap among them
        // would still compile; keep this order matched to the constructor's.
        ViewUtils.access$18700(this.transition, this.view, this.parent, this.xOffset, this.yOffset, this.duration, this.animate, this.layoutParams, this.overlay, this.index, this.callback);
    }
}
