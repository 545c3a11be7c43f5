package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Lets relation changes through only on the own, non-preview profile.
 */
public final class OwnProfileRelationFilter implements Func1<UserProfile7, Boolean> {

    private final ProfileFrag frag;

    public OwnProfileRelationFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(UserProfile7 value) {
        return ProfileFrag.isOwnProfile(frag, value);
    }
}
