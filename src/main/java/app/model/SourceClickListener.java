package app.model;

import android.view.View;

/**
 * Click listener passing the captured dialog and clicked view to PopupDialogs.onDialogClick.
 */
final class SourceClickListener implements View.OnClickListener {
    private final CustomDialog dialog;

    public SourceClickListener(final CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onDialogClick(this.dialog, view);
    }
}
