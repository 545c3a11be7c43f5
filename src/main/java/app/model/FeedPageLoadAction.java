package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import rx.functions.Action1;

/**
 * Loads the feed page once the delay after loading has passed.
 */
public final class FeedPageLoadAction implements Action1<Long> {

    private final ProfileFrag frag;

    public FeedPageLoadAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Long value) {
        ProfileFrag.loadFeedPage(frag, value);
    }
}
