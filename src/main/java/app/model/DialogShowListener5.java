/*
 * Holds no state, so the shared INSTANCE can be reused; each show event passes the shown dialog to
 * PopupDialogs.onShowDialog.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener5 implements DialogInterface.OnShowListener {
    public static final DialogShowListener5 INSTANCE =
            new DialogShowListener5();

    public DialogShowListener5() {
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.onShowDialog(dialog);
    }
}
