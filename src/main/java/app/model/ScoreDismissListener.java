package app.model;

import android.content.DialogInterface;

/**
 * Runs the callback once the score dialog has closed.
 */
final class ScoreDismissListener implements DialogInterface.OnDismissListener {
    private final VoidCallback2 callback;

    public ScoreDismissListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PopupDialogs.onPopupDismiss(this.callback, dialog);
    }
}
