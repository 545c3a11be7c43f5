/*
 * When a dialog is shown, passes a boolean fixed at construction and the shown dialog to
 * PopupDialogs.onShowFlag.
 */
package app.model;

import android.content.DialogInterface;

final class BooleanShowListener implements DialogInterface.OnShowListener {
    private final boolean flag;

    public BooleanShowListener(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        PopupDialogs.onShowFlag(flag, dialog);
    }
}
