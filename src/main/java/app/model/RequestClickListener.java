package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * The Join button of the match request popup.
 */
final class RequestClickListener implements View.OnClickListener {
    private final Act activity;
    private final UserProfile8 matchUser;
    private final Dialog2 dialog;

    RequestClickListener(Act activity, UserProfile8 matchUser, Dialog2 dialog) {
        this.activity = activity;
        this.matchUser = matchUser;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        OnlineMatchHelper.onRequestPopupJoin(this.activity, this.matchUser, this.dialog, view);
    }
}
