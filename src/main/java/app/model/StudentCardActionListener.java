/*
 * Dialog action listener that calls StudentCardPreviewAct.openEditor on the activity captured at
 * construction when the action fires.
 */
package app.model;

import com.p1.mobile.putong.ui.campus.StudentCardPreviewAct;

public final class StudentCardActionListener implements DialogHelper.DialogActionListener {
    private final StudentCardPreviewAct activity;

    public StudentCardActionListener(final StudentCardPreviewAct activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        StudentCardPreviewAct.openEditor(this.activity);
    }
}
