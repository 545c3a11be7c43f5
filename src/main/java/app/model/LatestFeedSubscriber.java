package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Puts the latest moments into the attention entry.
 */
public final class LatestFeedSubscriber implements Action1<ResultHolder<Moment>> {

    private final ProfileFrag frag;

    public LatestFeedSubscriber(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(ResultHolder<Moment> value) {
        ProfileFrag.onLatestFeed(frag, value);
    }
}
