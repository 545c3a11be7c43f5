/*
 * Cancel listener that, when a dialog is cancelled, calls the static DialogAct.finishDelayed with
 * the DialogAct captured at construction and the cancelled dialog.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.ui.DialogAct;

public final class DialogCancelListener6 implements DialogInterface.OnCancelListener {

    private final DialogAct activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        DialogAct.finishDelayed(this.activity, dialog);
    }

    public DialogCancelListener6(DialogAct dialogAct) {
        this.activity = dialogAct;
    }
}
