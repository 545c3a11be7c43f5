/*
 * Success handler for the profile save started in SchoolItemView.onSchoolClick; it passes the
 * DefaultHolder result and the chosen school to SelectSchoolAct.onSaveSuccess.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

final class SchoolSearchResultCallback implements Action1 {
    private final SelectSchoolAct activity;
    private final CityProfile school;

    public SchoolSearchResultCallback(final SelectSchoolAct activity, final CityProfile school) {
        super();
        this.activity = activity;
        this.school = school;
    }

    @Override
    public final void call(final Object o) {
        SelectSchoolAct.onSaveSuccess(this.activity, this.school, (DefaultHolder)o);
    }
}
