/*
 * Hands a delivered List to SelectSchoolAct.onSchoolsLoaded for the captured activity; the list is
 * passed as a raw type, so its elements are not checked.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

import java.util.List;

public final class SchoolListCallback implements Action1 {
    private final SelectSchoolAct activity;

    public SchoolListCallback(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void call(final Object o) {
        SelectSchoolAct.onSchoolsLoaded(this.activity, (List)o);
    }
}
