package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Maps each tag to its title.
 */
public final class UserTagTitleMapper implements Func1<UserTag, String> {

    public static final UserTagTitleMapper ˋ = new UserTagTitleMapper();

    private UserTagTitleMapper() {
    }

    @Override
    public final String call(UserTag tag) {
        return ProfileFrag.getTagName(tag);
    }
}
