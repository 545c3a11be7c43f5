/*
 * Dismiss listener bound to one NewPostAct that forwards the closed dialog, together with the
 * activity, to the static onDialogDismissed helper.
 */
package app.model;

import android.content.DialogInterface;

import com.p1.mobile.putong.newui.mediapicker.NewPostAct;

public final class PostDismissListener
        implements DialogInterface.OnDismissListener {
    private final NewPostAct activity;

    public PostDismissListener(NewPostAct newPostAct) {
        this.activity = newPostAct;
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        NewPostAct.onDialogDismissed(this.activity, dialogInterface);
    }
}
