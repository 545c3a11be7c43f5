/*
 * Forwards a click on any view, together with the dialog captured at construction, to
 * PopupDialogs.onDialogClick.
 */
package app.model;

import android.view.View;

final class DialogClickListener implements View.OnClickListener {
    private final Dialog2 dialog;

    public DialogClickListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onDialogClick(dialog, view);
    }
}
