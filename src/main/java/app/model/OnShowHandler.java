/*
 * Stateless show listener that forwards the shown dialog to PopupDialogs.onDialogShowBase;
 * INSTANCE lets callers share one object.
 */
package app.model;

import android.content.DialogInterface;

final class OnShowHandler implements DialogInterface.OnShowListener {

    public static final OnShowHandler INSTANCE = new OnShowHandler();

    public OnShowHandler() {
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.onDialogShowBase(dialog);
    }
}
