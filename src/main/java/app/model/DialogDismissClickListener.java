/*
 * Click listener that dismisses the Dialog2 it was built with on every click, whichever view
 * fired.
 */
package app.model;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    private final Dialog2 dialog;

    public DialogDismissClickListener(Dialog2 customDialog) {
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
