package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Makes the stream that tells whether the feed page can load.
 */
public final class FeedLoadAllowedSource implements ResultCallable4<fNL> {

    private final ProfileFrag frag;

    public FeedLoadAllowedSource(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final fNL call() {
        return ProfileFrag.canLoadObservable(frag);
    }
}
