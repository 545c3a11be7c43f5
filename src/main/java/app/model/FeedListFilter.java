package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Lets the feed list through while the screen still shows a user.
 */
public final class FeedListFilter implements Func1<ResultHolder<Moment>, Boolean> {

    private final ProfileFrag frag;

    public FeedListFilter(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(ResultHolder<Moment> value) {
        return value != null && frag.viewedUser != null;
    }
}
