package app.model;

import com.p1.mobile.putong.ui.moments.MomentsInProfileAct;
import rx.functions.Action1;

/**
 * Treats a failed friend state lookup as no friend.
 */
public final class FriendStateErrorHandler implements Action1<Throwable> {
    private final MomentsInProfileAct act;

    public FriendStateErrorHandler(MomentsInProfileAct act) {
        this.act = act;
    }

    @Override
    public final void call(Throwable e) {
        MomentsInProfileAct.onFriendStateError(act, e);
    }
}
