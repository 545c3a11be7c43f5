/*
 * Dismiss listener for the boost-complete dialog: when the dialog closes, it passes the stored
 * TrackingEvent to PopupDialogs.markAndSyncConversation.
 */
package app.model;

import android.content.DialogInterface;

final class BoostDialogDismissListener implements DialogInterface.OnDismissListener {

    private final TrackingEvent dialogRecord;

    @Override
    public void onDismiss(DialogInterface dialog) {
        PopupDialogs.markAndSyncConversation(dialogRecord);
    }

    public BoostDialogDismissListener(final TrackingEvent dialogRecord) {
        this.dialogRecord = dialogRecord;
    }

}
