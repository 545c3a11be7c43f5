package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the guide to the user's moments.
 */
public final class FeedGuideAction implements LoadCallback {

    private final ProfileFrag frag;

    public FeedGuideAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openFeed(frag);
    }
}
