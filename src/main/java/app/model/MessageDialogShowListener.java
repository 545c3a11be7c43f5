package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

/**
 * Once the message dialog is up, focuses its input and posts DialogFocusTask to bring up the
 * keyboard.
 */
final class MessageDialogShowListener implements DialogInterface.OnShowListener {
    private final MessageDialog dialog;

    public MessageDialogShowListener(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        this.dialog.inputEdit.requestFocus();
        Act.postToMain(new DialogFocusTask(this.dialog));
    }
}
