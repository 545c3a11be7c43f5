package app.model;

import android.view.View;

/**
 * Click listener that passes its captured dialog and the clicked view to
 * PopupDialogs.onDialogClick.
 */
final class SourceClickListener implements View.OnClickListener {
    private final Dialog2 dialog;

    public SourceClickListener(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onDialogClick(this.dialog, view);
    }
}
