/*
 * OnTouchListener whose result, which decides whether the touch is consumed, comes from
 * ViewUtils.access$21800 given the fixed enabled flag, the view and the event.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class HoldTouchListener implements View.OnTouchListener {
    private final boolean enabled;
    public HoldTouchListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return ViewUtils.access$21800(this.enabled, paramView, paramMotionEvent);
    }
}
