package app.model;

import android.content.DialogInterface;

/**
 * Records the premium privilege card as a shown guide when its dialog comes up.
 */
final class PrivilegeDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * Holds no state, so one shared instance serves every dialog.
     */
    public static final PrivilegeDialogShowListener INSTANCE = new PrivilegeDialogShowListener();

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.onDialogShowBase(dialog);
    }
}
