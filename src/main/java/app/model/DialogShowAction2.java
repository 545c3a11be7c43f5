/*
 * Show listener for a dialog: when the dialog appears, it passes the stored user profile and
 * activity, plus the shown dialog, to OnlineMatchHelper.onUserDialogShown.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

final class DialogShowAction2 implements DialogInterface.OnShowListener {

    private final UserProfile8 user;


    private final Act activity;

    public DialogShowAction2(UserProfile8 user, Act activity) {
        this.user = user;
        this.activity = activity;
    }


    @Override
    public final void onShow(DialogInterface dialog) {
        OnlineMatchHelper.onUserDialogShown(this.user, this.activity, dialog);
    }
}
