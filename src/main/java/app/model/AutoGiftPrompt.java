package app.model;

import android.app.Dialog;

/**
 * The auto-gift prompt on screen, if any: the dialog that shows it is handed in when shown, and
 * dismissed once the user confirmed auto-gifting.
 */
public final class AutoGiftPrompt {

    private Dialog dialog;

    public final void show(Dialog dialog) {
        this.dialog = dialog;
    }

    public final void dismiss() {
        Dialog shown = this.dialog;
        this.dialog = null;
        if (shown != null && shown.isShowing()) {
            shown.dismiss();
        }
    }
}
