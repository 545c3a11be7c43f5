package app.model;

import android.view.View;

/**
 * Forwards clicks on the captured dialog to PopupDialogs.onDialogClick.
 */
final class DialogClickListener implements View.OnClickListener {
    private final CustomDialog dialog;

    public DialogClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onDialogClick(dialog, view);
    }
}
