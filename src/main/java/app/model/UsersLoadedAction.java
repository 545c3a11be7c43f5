package app.model;

import com.p1.mobile.putong.newui.profile.ProfileBasicInfoAct;

/**
 * Shows the loaded users on the basic info page.
 */
public final class UsersLoadedAction implements Action1<Pair3> {

    private final ProfileBasicInfoAct activity;

    public UsersLoadedAction(ProfileBasicInfoAct activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Pair3 pair) {
        ProfileBasicInfoAct.onUsersLoaded(activity, pair);
    }
}
