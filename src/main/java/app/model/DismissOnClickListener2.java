/*
 * Dismisses the dialog first, then runs onConfirm when it is non-null; with a null callback the
 * click is a plain dismiss.
 */
package app.model;

import android.view.View;

final class DismissOnClickListener2 implements View.OnClickListener {
    private final Dialog2 dialog;
    private final VoidCallback2 onConfirm;

    public DismissOnClickListener2(Dialog2 dialog, VoidCallback2 onConfirm) {
        this.dialog = dialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        if (onConfirm != null) {
            onConfirm.call();
        }
    }
}
