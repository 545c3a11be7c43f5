package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The signed-in user loaded again for the profile: it becomes the profile's current user, and the
 * shown user is applied with it so the verification banners follow.
 */
public final class ProfileRequestCallback implements rx.functions.Action1<UserProfile7> {
    private final ProfileFrag frag;

    public ProfileRequestCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile7 me) {
        if (me == null) {
            return;
        }
        if (frag.viewedUser != null) {
            ProfileFrag.applyUserPair(frag, new Pair3<>(frag.viewedUser, me));
        } else {
            frag.currentUser = me;
        }
    }
}
