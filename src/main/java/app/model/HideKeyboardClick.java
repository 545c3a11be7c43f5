/*
 * Click listener on the dialog's root view that hides the soft keyboard if it is showing for the
 * dialog's input field.
 */
package app.model;

import android.view.View;

final class HideKeyboardClick implements View.OnClickListener {
    private final MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        MessageDialog messageDialog = dialog;
        messageDialog.activity.hideKeyboardIfShown(messageDialog.inputEdit);
    }

    public HideKeyboardClick(MessageDialog param) {
        dialog = param;
    }
}
