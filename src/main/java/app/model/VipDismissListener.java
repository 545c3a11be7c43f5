/*
 * Dismiss listener that forwards to PrivilegeItemView.dismissIntroDialog both the TrackingEvent
 * captured at construction and the DialogInterface being dismissed.
 */
package app.model;

import android.content.DialogInterface;

final class VipDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent dialog;

    public VipDismissListener(TrackingEvent dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // this.dialog is the stored TrackingEvent; the bare dialog is the parameter, which shadows
        // it.
        PrivilegeItemView.dismissIntroDialog(this.dialog, dialog);
    }
}
