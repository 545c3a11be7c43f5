package app.model;

import android.app.Dialog;

/**
 * Any outside touch dismisses; the Dialog2 must also be an android Dialog.
 */
public final class DialogDismisser implements Dialog2.OutsideTouchListener {
    public static final DialogDismisser INSTANCE;

    @Override
    public final void onTouchOutside(Dialog2 dialog) {
        ((Dialog) dialog).dismiss();
    }

    static {
        INSTANCE = new DialogDismisser();
    }
}
