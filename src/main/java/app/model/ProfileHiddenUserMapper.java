package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps a user to whether the user is hidden.
 */
public final class ProfileHiddenUserMapper implements Func1<UserProfile7, Boolean> {

    public static final ProfileHiddenUserMapper ˏ = new ProfileHiddenUserMapper();

    private ProfileHiddenUserMapper() {
    }

    @Override
    public final Boolean call(UserProfile7 user) {
        return ProfileFrag.isHiddenUser(user);
    }
}
