/*
 * Passes a delivered Bundle to SelectSchoolAct.initViews for the captured activity, so view setup
 * runs whenever the Bundle is emitted.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SchoolBundleCallback implements Action1 {
    private final SelectSchoolAct activity;

    public SchoolBundleCallback(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void call(final Object o) {
        SelectSchoolAct.initViews(this.activity, (Bundle)o);
    }
}
