/*
 * Error handler for the profile save started in SchoolItemView.onSchoolClick; it passes the
 * Throwable, together with the chosen school, to SelectSchoolAct.onSaveError.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

final class SchoolSearchErrorCallback implements Action1 {
    private final SelectSchoolAct activity;
    private final CityProfile school;

    public SchoolSearchErrorCallback(final SelectSchoolAct activity, final CityProfile school) {
        super();
        this.activity = activity;
        this.school = school;
    }

    @Override
    public final void call(final Object o) {
        SelectSchoolAct.onSaveError(this.activity, this.school, (Throwable)o);
    }
}
