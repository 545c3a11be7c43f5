package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps a user to whether the user is hidden.
 */
public final class chH implements Func1<UserInfo, Boolean> {

    public static final chH ˏ = new chH();

    private chH() {
    }

    @Override
    public final Boolean call(UserInfo user) {
        return ProfileFrag.isHiddenUser(user);
    }
}
