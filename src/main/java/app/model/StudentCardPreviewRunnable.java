/*
 * No-argument callback that calls StudentCardPreviewAct.refreshCard on the captured activity each
 * time it is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.StudentCardPreviewAct;

public final class StudentCardPreviewRunnable implements VoidCallback2 {
    private final StudentCardPreviewAct activity;

    public StudentCardPreviewRunnable(final StudentCardPreviewAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void call() {
        StudentCardPreviewAct.refreshCard(this.activity);
    }
}
