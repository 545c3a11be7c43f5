/*
 * Click listener holding a Dialog2 and a callback; each click passes both, plus the clicked view,
 * to PopupDialogs.invokeViewClick.
 */
package app.model;

import android.view.View;

final class TaskViewClickListener implements View.OnClickListener {
    private final Dialog2 dialog;
    private final VoidCallback2 callback;

    public TaskViewClickListener(Dialog2 dialog,
                                 VoidCallback2 callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PopupDialogs.invokeViewClick(dialog, callback, view);
    }
}
