package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Binds the loaded pair of the edited user and the signed-in user.
 */
public final class UserPairHandler implements Action1 {
    private final ProfileEditFrag frag;

    public UserPairHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.onUsersLoaded(frag, (Pair3) value);
    }
}
