/*
 * Runnable that captures a BadgeView, a view, its parent, x and y offsets, a duration and an
 * overlay view, and passes them in that order to ViewUtils.access$17700 when run.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

final class TransitionRunnable2 implements Runnable {
    private final BadgeView transition;
    private final View view;
    private final ViewGroup parent;
    private final int xOffset;
    private final int yOffset;
    private final int duration;
    private final View overlay;

    public TransitionRunnable2(BadgeView transition, View view, ViewGroup parent, int xOffset, int yOffset, int duration, View overlay) {
        this.transition = transition;
        this.view = view;
        this.parent = parent;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.duration = duration;
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        // The three ints share a type, so swapping them still compiles while changing the call.
        ViewUtils.access$17700(this.transition, this.view, this.parent, this.xOffset, this.yOffset, this.duration, this.overlay);
    }
}
