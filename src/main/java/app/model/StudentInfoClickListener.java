/*
 * Click handler that passes the clicked view and the held activity to
 * StudentInfoAct.onTakePhotoClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.campus.StudentInfoAct;

public final class StudentInfoClickListener implements View.OnClickListener {

    private final StudentInfoAct activity;

    public StudentInfoClickListener(StudentInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        StudentInfoAct.onTakePhotoClick(activity, v);
    }
}
