/*
 * Show listener that passes a boolean, fixed at construction, and the shown dialog to
 * PopupDialogs.lambda$null$28.
 */
package app.model;

import android.content.DialogInterface;

final class DialogShowListener3 implements DialogInterface.OnShowListener {
    private final boolean flag;

    public DialogShowListener3(final boolean flag) {
        this.flag = flag;
    }

    @Override
    public final void onShow(final DialogInterface dialog) {
        PopupDialogs.lambda$null$28(this.flag, dialog);
    }
}
