/*
 * When the dialog is dismissed, hands the stored TrackingEvent to
 * PopupDialogs.markAndSyncConversation. The dialog argument itself is unused.
 */
package app.model;

import android.content.DialogInterface;

final class DismissListener2 implements DialogInterface.OnDismissListener
{
    private final TrackingEvent dialogHost;

    public DismissListener2(TrackingEvent dialogHost)
    {
        this.dialogHost = dialogHost;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        PopupDialogs.markAndSyncConversation(this.dialogHost);
    }
}
