package app.model;

import android.content.DialogInterface;

/**
 * A cancelled swipe dialog runs the callback.
 */
final class SwipeCancelListener implements DialogInterface.OnCancelListener {
    private final VoidCallback2 callback;

    public SwipeCancelListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        PopupDialogs.callOnCancel(this.callback, dialog);
    }
}
