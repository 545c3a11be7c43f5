package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * The Talk Now button of the match success popup.
 */
final class TalkNowClickListener implements View.OnClickListener {
    private final Dialog2 dialog;
    private final Act activity;
    private final UserProfile7 match;

    TalkNowClickListener(Dialog2 dialog, Act activity, UserProfile7 match) {
        this.dialog = dialog;
        this.activity = activity;
        this.match = match;
    }

    @Override
    public final void onClick(View view) {
        OnlineMatchHelper.onSuccessPopupTalkNow(this.dialog, this.activity, this.match, view);
    }
}
