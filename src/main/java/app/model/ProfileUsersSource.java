package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Makes the stream of the verify info, the shown user and the signed-in user.
 */
public final class ProfileUsersSource implements ResultCallable4<fNL> {

    private final ProfileFrag frag;

    public ProfileUsersSource(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final fNL call() {
        return ProfileFrag.buildCombinedObservable(frag);
    }
}
