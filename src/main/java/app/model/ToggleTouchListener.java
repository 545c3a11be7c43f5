/*
 * OnTouchListener whose result, which decides whether the touch is consumed, comes from
 * ViewUtils.access$21500 given the fixed enabled flag, the view and the event.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class ToggleTouchListener implements View.OnTouchListener {
    private final boolean enabled;
    public ToggleTouchListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return ViewUtils.access$21500(this.enabled, paramView, paramMotionEvent);
    }
}
