package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Pairs the edited user with the signed-in user.
 */
public final class UserPairZipper implements rx.functions.Func2<UserProfile7, UserProfile7, Pair3> {

    public static final UserPairZipper instance = new UserPairZipper();

    @Override
    public final Pair3 call(UserProfile7 user, UserProfile7 selfUser) {
        return ProfileEditFrag.pairUsers(user, selfUser);
    }
}
