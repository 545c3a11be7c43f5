package app.model;

import android.view.View;

/**
 * Closes the dialog it was made for.
 */
final class CloseDialogListener implements View.OnClickListener {
    private final Dialog2 dialog;

    public CloseDialogListener(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
    }
}
