package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Records the click on the viewed user's moments entry before openFeed opens the feed (openFeed
 * runs it while the feature switch is on).
 */
public final class FeedGuideAction implements LoadCallback {

    private final ProfileFrag frag;

    public FeedGuideAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onMomentClick(frag);
    }
}
