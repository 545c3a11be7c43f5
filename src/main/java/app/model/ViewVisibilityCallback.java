/*
 * Holds a view id and, when called, passes it and the received object, cast to View, to
 * ViewUtils.access$14200.
 */
package app.model;

import android.view.View;

final class ViewVisibilityCallback implements Action1 {
    private final int viewId;

    public ViewVisibilityCallback(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public final void call(Object obj) {
        ViewUtils.access$14200(viewId, (View)obj);
    }
}
