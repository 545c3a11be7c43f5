/*
 * Click handler that empties the given MessageDialog's inputEdit field by setting its text to an
 * empty string.
 */
package app.model;

import android.view.View;

final class DialogClearListener implements View.OnClickListener {
    private final MessageDialog dialog;

    public DialogClearListener(final MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.inputEdit.setText("");
    }
}
