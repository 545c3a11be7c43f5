package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Makes the stream of the verify info, the shown user and the signed-in user.
 */
public final class clM implements ResultCallable4<fNL> {

    private final ProfileFrag frag;

    public clM(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final fNL call() {
        return ProfileFrag.buildCombinedObservable(frag);
    }
}
