package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Supplies the stream of the edited user paired with the signed-in user.
 */
public final class UserPairLoader implements rx.functions.Func0<rx.Observable> {
    private final ProfileEditFrag frag;

    public UserPairLoader(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final rx.Observable call() {
        return ProfileEditFrag.loadUsers(frag);
    }
}
