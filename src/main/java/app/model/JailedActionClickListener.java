/*
 * Click listener that passes the activity, the captured profile cast to UserProfile, and the
 * clicked view to JailedDialogLikeAct.onWhyClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedActionClickListener implements View.OnClickListener {
    private final JailedDialogLikeAct activity;
    private final UserProfile7 profile;

    @Override
    public void onClick(View input) {
        JailedDialogLikeAct.onWhyClick(this.activity, (UserProfile) this.profile, input);
    }

    public JailedActionClickListener(JailedDialogLikeAct activity, UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }

}
