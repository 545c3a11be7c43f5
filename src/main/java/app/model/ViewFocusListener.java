/*
 * ActionView listener bound to an activity, a Dialog2 and a Runnable; each action event forwards
 * those three, in that order, with the view and its focus flag, to PopupDialogs.onViewFocus.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class ViewFocusListener implements ActionView.ActionListener {
    private final Act activity;
    private final Dialog2 dialog;
    private final Runnable action;

    public ViewFocusListener(Act activity,
                             Dialog2 dialog,
                             Runnable action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onActionClick(View view, boolean hasFocus) {
        PopupDialogs.onViewFocus(activity, dialog, action, view,
                hasFocus);
    }
}
