package app.model;

import android.view.View;

/**
 * Forwards clicks to PopupDialogs.onCloseClick with the captured dialog.
 */
final class DialogCloseClickListener implements View.OnClickListener {
    private final CustomDialog dialog;

    public DialogCloseClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.onCloseClick(dialog, view);
    }
}
