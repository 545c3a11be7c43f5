package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Binds the loaded profile to the moments header.
 */
public final class HeaderCallback implements Action1<UserProfile7> {
    private final MomentsInProfileAct act;

    public HeaderCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(UserProfile7 user) {
        MomentsInProfileAct.bindUser(act, user);
    }
}
