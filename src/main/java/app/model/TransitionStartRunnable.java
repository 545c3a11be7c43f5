/*
 * Runnable that captures a source and target view, a parent, offsets, a duration, an animate flag,
 * layout params, two Action2 callbacks, an index and a VoidCallback2. When run, it hands all
 * twelve to ViewUtils.access$17100 in constructor order.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

final class TransitionStartRunnable implements Runnable {
    private final View fromView;
    private final View toView;
    private final ViewGroup parent;
    private final int xOffset;
    private final int yOffset;
    private final int duration;
    private final boolean animate;
    private final FrameLayout.LayoutParams layoutParams;
    private final Action2 startAction;
    private final int index;
    private final Action2 endAction;
    private final VoidCallback2 callback;

    public TransitionStartRunnable(View fromView, View toView, ViewGroup paren, int xOffset, int yOffset, int duration, boolean animate, FrameLayout.LayoutParams layoutParams, Action2 startAction, int index, Action2 endAction, VoidCallback2 callback) {
        this.fromView = fromView;
        this.toView = toView;
        this.parent = paren;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.duration = duration;
        this.animate = animate;
        this.layoutParams = layoutParams;
        this.startAction = startAction;
        this.index = index;
        this.endAction = endAction;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The order must match the constructor's: the two Action2 values and the four ints share
        // types, so a swap would still compile. startAction comes before index and endAction after
        // it.
        ViewUtils.access$17100(this.fromView, this.toView, this.parent, this.xOffset, this.yOffset, this.duration, this.animate, this.layoutParams, this.startAction, this.index, this.endAction, this.callback);
    }
}
