/*
 * Records the delete-account cancel event each time the dialog it is attached to is dismissed. It
 * holds no state, so the single INSTANCE is shared.
 */
package app.model;

import android.content.DialogInterface;

final class CancelLogDismissListener implements DialogInterface.OnDismissListener {
    public static final CancelLogDismissListener INSTANCE = new CancelLogDismissListener();

    public CancelLogDismissListener() {}

    @Override
    public final void onDismiss(DialogInterface dialog) {
        PutongApp.eventTracker.trackEvent(true, "accountswitchb.delete_account.cancel", false, new Object[0]);
    }
}
