/*
 * Click listener that passes the clicked view to SelectSchoolAct.onCancelSearch for the activity
 * captured at construction.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.campus.SelectSchoolAct;

public final class SchoolSelectClickListener implements View.OnClickListener {
    private final SelectSchoolAct activity;

    public SchoolSelectClickListener(final SelectSchoolAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        SelectSchoolAct.onCancelSearch(this.activity, view);
    }
}
