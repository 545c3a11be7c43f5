/*
 * On cancel, passes the captured action to PopupDialogs.onCancelAction as a method reference, or
 * null when no action was given; the cancelled dialog is ignored.
 */
package app.model;

import android.content.DialogInterface;

final class DialogCancelListener3 implements DialogInterface.OnCancelListener {
    private final Runnable action;

    public DialogCancelListener3(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        PopupDialogs.onCancelAction(action == null ? null : action::run);
    }
}
