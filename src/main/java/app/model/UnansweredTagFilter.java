package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Func1;

/**
 * Lets through only tags that have no answer yet.
 */
public final class UnansweredTagFilter implements Func1<UserTag, Boolean> {

    private final ProfileFrag frag;

    public UnansweredTagFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(UserTag tag) {
        return ProfileFrag.isNewTag(frag, tag);
    }
}
