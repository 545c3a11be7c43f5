/*
 * Dismiss listener that passes the TrackingEvent captured at construction to
 * PopupDialogs.markAndSyncConversation when the dialog closes; the DialogInterface is ignored.
 */
package app.model;

import android.content.DialogInterface;

final class PopupDismissListener4
    implements android.content.DialogInterface.OnDismissListener
{

    public PopupDismissListener4(TrackingEvent trackingevent) {
        dialog = trackingevent;
    }

    public final void onDismiss(DialogInterface dialoginterface) {
        PopupDialogs.markAndSyncConversation(dialog);
    }

    private final TrackingEvent dialog;
}
