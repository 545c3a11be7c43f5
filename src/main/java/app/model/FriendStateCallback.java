package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Applies the loaded friend state.
 */
public final class FriendStateCallback implements Action1<Boolean> {
    private final MomentsInProfileAct act;

    public FriendStateCallback(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Boolean friendState) {
        MomentsInProfileAct.onFriendStateLoaded(act, friendState);
    }
}
