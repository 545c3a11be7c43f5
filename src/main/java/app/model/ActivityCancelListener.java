/*
 * Forwards each dialog cancel event, together with the activity captured at construction, to
 * PopupDialogs.onDialogCancel.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

final class ActivityCancelListener implements DialogInterface.OnCancelListener {
    private final Act activity;

    public ActivityCancelListener(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PopupDialogs.onDialogCancel(activity, dialog);
    }
}
