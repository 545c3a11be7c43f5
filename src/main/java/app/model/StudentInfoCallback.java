/*
 * Forwards a result holder and the stored success flag to StudentInfoAct.onVerifyResult; the
 * payload must be a DefaultHolder.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.StudentInfoAct;

public final class StudentInfoCallback implements Callback1 {

    private final StudentInfoAct activity;
    private final boolean success;

    public StudentInfoCallback(StudentInfoAct activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public final void call(Object data) {
        StudentInfoAct.onVerifyResult(activity, success, (DefaultHolder) data);
    }
}
