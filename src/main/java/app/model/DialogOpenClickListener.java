/*
 * On click, calls PopupDialogs.onOpenClick with the captured activity and dialog.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

final class DialogOpenClickListener implements View.OnClickListener {
    private final Act activity;
    private final Dialog2 dialog;

    public DialogOpenClickListener(Act activity, Dialog2 dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The argument order differs from the constructor: the clicked view comes first.
        PopupDialogs.onOpenClick(view, activity, dialog);
    }
}
