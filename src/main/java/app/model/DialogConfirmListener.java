/*
 * Click handler for a MessageDialog's confirm action. It hands the current input text to the
 * dialog's listener through onSend, or dismisses the dialog when no listener is set.
 */
package app.model;

import android.view.View;

final class DialogConfirmListener implements View.OnClickListener {
    private final MessageDialog dialog;

    public DialogConfirmListener(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onSend(this.dialog, this.dialog.inputEdit.getText()
                    .toString());
        } else {
            this.dialog.dismiss();
        }
    }
}
