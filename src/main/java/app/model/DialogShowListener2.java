/*
 * Stateless show listener that passes the shown dialog to PopupDialogs.onDialogShown; the shared
 * INSTANCE can serve any dialog.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener2 implements DialogInterface.OnShowListener {
    public static final DialogShowListener2 INSTANCE = new DialogShowListener2();

    public DialogShowListener2() {}

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.onDialogShown(dialog);
    }
}
