package app.model;

import android.view.View;

/**
 * The back button of the failed-upload dialog: PopupDialogs.onUploadFailedBackClick.
 */
final class RetryDialogCloseListener implements View.OnClickListener {
    private final Dialog2 dialog;

    public RetryDialogCloseListener(final Dialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        PopupDialogs.onUploadFailedBackClick(this.dialog, view);
    }
}
