package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps a user to whether the user is hidden.
 */
public final class chH implements Func1<UserProfile7, Boolean> {

    public static final chH ˏ = new chH();

    private chH() {
    }

    @Override
    public final Boolean call(UserProfile7 user) {
        return ProfileFrag.isHiddenUser(user);
    }
}
