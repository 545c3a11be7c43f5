package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Lets through only config changes for the shown user.
 */
public final class ProfileSameUserFilter implements Func1<String, Boolean> {

    private final ProfileFrag frag;

    public ProfileSameUserFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(String value) {
        return ProfileFrag.isSameUser(frag, value);
    }
}
