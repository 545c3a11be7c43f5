package app.model;

import android.content.DialogInterface;

/**
 * A cancelled super like dialog runs the callback.
 */
final class SuperLikeCancelListener implements DialogInterface.OnCancelListener {
    private final VoidCallback2 callback;

    public SuperLikeCancelListener(final VoidCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(final DialogInterface dialog) {
        PopupDialogs.callOnCancel(this.callback, dialog);
    }
}
