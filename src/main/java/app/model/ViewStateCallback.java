/*
 * Holds a view id and, when called, passes it and the received object, cast to View, to
 * ViewUtils.access$14700.
 */
package app.model;

import android.view.View;

final class ViewStateCallback implements Action1 {
    private final int targetId;

    public ViewStateCallback(int targetId) {
        this.targetId = targetId;
    }

    @Override
    public void call(Object view) {
        ViewUtils.access$14700(targetId, (View)view);
    }
}
