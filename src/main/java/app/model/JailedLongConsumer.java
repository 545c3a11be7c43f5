/*
 * Forwards each Long value it receives to JailedDialogLikeAct.onTick, along with the activity and
 * the captured profile cast to UserProfile.
 */
package app.model;

import com.p1.mobile.putong.ui.account.JailedDialogLikeAct;

public final
class JailedLongConsumer implements Action1 {

    private final JailedDialogLikeAct activity;
    private final UserProfile7 profile;

    @Override
    public void call(Object input) {
        JailedDialogLikeAct.onTick(this.activity, (UserProfile) this.profile, (Long)input);
    }

    public JailedLongConsumer(JailedDialogLikeAct activity, UserProfile7 profile) {
        this.activity = activity;
        this.profile = profile;
    }
}
