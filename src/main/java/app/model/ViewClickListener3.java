/*
 * Click listener that sends the captured callback, then the dialog, then the clicked view to
 * PopupDialogs.invokeClick; here the callback comes before the dialog.
 */
package app.model;

import android.view.View;

final class ViewClickListener3 implements View.OnClickListener {
    private final VoidCallback2 callback;
    private final Dialog2 dialog;

    public ViewClickListener3(VoidCallback2 callback, Dialog2 dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.invokeClick(callback, dialog, view);
    }
}
