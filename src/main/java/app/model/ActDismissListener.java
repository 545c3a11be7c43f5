/*
 * Forwards a dialog's dismissal to PopupDialogs.onDialogDismissed, so that the static handler
 * receives both the activity captured at construction and the dismissed dialog.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

final class ActDismissListener implements DialogInterface.OnDismissListener {
    private final Act activity;

    public ActDismissListener(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PopupDialogs.onDialogDismissed(activity, dialog);
    }
}
