package app.model;

import android.content.DialogInterface;

import com.p1.mobile.android.app.Act;

/**
 * Tracks the match request popup once it shows.
 */
final class RequestPopupShowListener implements DialogInterface.OnShowListener {
    private final UserProfile8 matchUser;
    private final Act activity;

    RequestPopupShowListener(UserProfile8 matchUser, Act activity) {
        this.matchUser = matchUser;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        OnlineMatchHelper.onRequestPopupShown(this.matchUser, this.activity, dialog);
    }
}
