/*
 * ActionView listener that forwards the captured dialog and action, with the view and its focus
 * flag, to PopupDialogs.onTaskViewFocus.
 */
package app.model;

import android.view.View;

final class TaskViewFocusListener implements ActionView.ActionListener {
    private final Dialog2 dialog;
    private final Runnable action;

    public TaskViewFocusListener(Dialog2 dialog, Runnable action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onActionClick(View view, boolean hasFocus) {
        PopupDialogs.onTaskViewFocus(dialog, action, view, hasFocus);
    }
}
