/*
 * Forwards a delivered String to SelectSchoolAct.onFilterDone for the captured activity; a value
 * that is not a String fails the cast.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SchoolIdCallback implements Action1 {
    private final SelectSchoolAct activity;

    public SchoolIdCallback(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void call(final Object o) {
        SelectSchoolAct.onFilterDone(this.activity, (String)o);
    }
}
