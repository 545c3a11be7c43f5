package app.model;

import android.app.Dialog;

/**
 * Any outside touch dismisses; the CustomDialog must also be an android Dialog.
 */
public final class DialogDismisser implements CustomDialog.OutsideTouchListener {
    public static final DialogDismisser INSTANCE;

    @Override
    public final void onTouchOutside(CustomDialog dialog) {
        ((Dialog) dialog).dismiss();
    }

    static {
        INSTANCE = new DialogDismisser();
    }
}
