package app.model;

import android.content.DialogInterface;

/**
 * Stateless show listener that passes the shown DialogInterface to PopupDialogs.onDialogShown; one
 * shared INSTANCE can serve any number of dialogs.
 */
final class DialogShowListener4 implements DialogInterface.OnShowListener {
    public static final DialogShowListener4 INSTANCE = new DialogShowListener4();

    public DialogShowListener4() {}

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        PopupDialogs.onDialogShown(dialogInterface);
    }
}
