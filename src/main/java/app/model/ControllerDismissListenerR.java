package app.model;

import android.content.DialogInterface;

/**
 * Dismiss listener that passes its captured VoidCallback2 and the dismissed dialog to
 * PopupDialogs.onDismissNotify. ControllerDismissListenerQ has the same shape but calls
 * onDismissWithController instead.
 */
final class ControllerDismissListenerR implements DialogInterface.OnDismissListener {
    private final VoidCallback2 controller;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PopupDialogs.onDismissNotify(controller, dialogInterface);
    }

    public ControllerDismissListenerR(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
