package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Puts the user's moments into the feed entry.
 */
public final class FeedListSubscriber implements Action1<ResultHolder<Moment>> {

    private final ProfileFrag frag;

    public FeedListSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(ResultHolder<Moment> value) {
        ProfileFrag.onFeedList(frag, value);
    }
}
