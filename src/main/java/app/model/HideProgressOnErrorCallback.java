/*
 * Error callback for the delete request in UserMenus.deleteMoment; it ignores the error value and
 * only hides the activity's progress indicator.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class HideProgressOnErrorCallback implements Action1 {

    private final Act act;

    @Override
    public final void call(Object obj) {
        this.act.hideProgress();
    }

    public HideProgressOnErrorCallback(Act act) {
        this.act = act;
    }
}
