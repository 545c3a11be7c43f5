/*
 * Success callback for the delete request in UserMenus.deleteMoment; it ignores the result value
 * and only hides the activity's progress indicator.
 */
package app.model;

import com.p1.mobile.android.app.Act;

final class HideProgressOnSuccessCallback implements Action1 {

    private final Act act;

    @Override
    public final void call(Object obj) {
        this.act.hideProgress();
    }

    public HideProgressOnSuccessCallback(Act act) {
        this.act = act;
    }
}
