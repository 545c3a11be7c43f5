/*
 * Action1 that holds a view, its parent, a BadgeView and the offset and duration ints. On each
 * call it passes them, with the emitted int[], to ViewUtils.access$20100.
 */
package app.model;

import android.view.View;
import android.view.ViewGroup;

final class ArrayCallbackAdapter implements Action1 {
    private final View view;
    private final ViewGroup parent;
    private final BadgeView transition;
    private final int xOffset;
    private final int yOffset;
    private final int duration;

    public ArrayCallbackAdapter(View view, ViewGroup parent, BadgeView transition, int xOffset, int yOffset, int duration) {
        this.view = view;
        this.parent = parent;
        this.transition = transition;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.duration = duration;
    }

    @Override
    public final void call(Object o) {
        // An emitted value that is not an int[] fails this cast with ClassCastException.
        int[] int2Array = (int[]) o;
        ViewUtils.access$20100(this.view, this.parent, this.transition, this.xOffset, this.yOffset, this.duration, int2Array);
    }
}
