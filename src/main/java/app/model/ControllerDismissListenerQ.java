package app.model;

import android.content.DialogInterface;

/**
 * Dismiss listener that passes its captured VoidCallback2 and the dismissed dialog to
 * PopupDialogs.onDismissWithController. It differs from ControllerDismissListenerR only in which
 * method it calls.
 */
final class ControllerDismissListenerQ implements DialogInterface.OnDismissListener {
    private final VoidCallback2 controller;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PopupDialogs.onDismissWithController(controller, dialogInterface);
    }

    public ControllerDismissListenerQ(VoidCallback2 voidCallback2) {
        this.controller = voidCallback2;
    }
}
