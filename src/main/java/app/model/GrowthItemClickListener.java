package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

/**
 * Forwards clicks to SuccessPageItemView.onUserClick with the helper, act and user captured at
 * construction.
 */
final class GrowthItemClickListener implements View.OnClickListener {

    private final SuccessPageItemView helper;

    private final Act act;

    private final UserProfile7 user;

    public GrowthItemClickListener(SuccessPageItemView helper, Act act, UserProfile7 user) {
        this.helper = helper;
        this.act = act;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        SuccessPageItemView.onUserClick(this.helper, this.act, this.user, view);
    }
}
