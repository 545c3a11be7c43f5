package app.model;

import android.content.DialogInterface;

/**
 * Runs the callback once the award popup has closed.
 */
final class AwardDismissListener implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public AwardDismissListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.onAwardPopupDismiss(this.callback, dialog);
    }
}
