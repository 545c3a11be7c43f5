package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Applies the loaded user details.
 */
public final class UserDetailSuccess implements Action1<UserProfile7> {

    private final ProfileFrag frag;

    public UserDetailSuccess(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile7 user) {
        ProfileFrag.applyUser(frag, user);
    }
}
