/*
 * Forwards the captured dialog and the clicked view, in that order, to PopupDialogs.onCloseClick.
 */
package app.model;

import android.view.View;

final class DialogCloseClickListener implements View.OnClickListener {
    private final Dialog2 dialog;

    public DialogCloseClickListener(Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onCloseClick(dialog, view);
    }
}
