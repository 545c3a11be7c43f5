/*
 * VoidCallback2 that bundles a Dialog, an Action1 and a Gender, and on call forwards them in that
 * order to PopupDialogs.lambda$null$59.
 */
package app.model;

import android.app.Dialog;

final class DialogRunnable implements VoidCallback2 {
    /**
     * This is android.app.Dialog, not the Dialog2 used by the other classes here.
     */
    private final Dialog dialog;
    private final Action1 action;

    private final Gender gender;

    public DialogRunnable(final Dialog dialog, final Action1 action, final Gender gender) {
        this.dialog = dialog;
        this.action = action;
        this.gender = gender;
    }

    @Override
    public final void call() {
        PopupDialogs.lambda$null$59(this.dialog, this.action, this.gender);
    }
}
