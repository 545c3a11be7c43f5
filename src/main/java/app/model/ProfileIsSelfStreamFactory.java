package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Makes the stream that tells whether the profile is the own one.
 */
public final class ProfileIsSelfStreamFactory implements ResultCallable4<fNL> {

    private final ProfileFrag frag;

    public ProfileIsSelfStreamFactory(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final fNL call() {
        return ProfileFrag.selfObservable(frag);
    }
}
