/*
 * OnTouchListener that forwards every touch to ViewUtils.handleSharedTouch. It has no fields, so
 * the single SHARED instance can be set on any number of views.
 */
package app.model;

import android.view.MotionEvent;
import android.view.View;

final class SharedTouchListener implements View.OnTouchListener {
    public static final SharedTouchListener SHARED = new SharedTouchListener();

    public SharedTouchListener() {}

    @Override
    public final boolean onTouch(View paramView, MotionEvent paramMotionEvent) {
        return ViewUtils.handleSharedTouch(paramView, paramMotionEvent);
    }
}
