/*
 * A ResultCallable4 that returns ProfileFrag.getProfileValue for the captured fragment each time
 * call is invoked.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResultSupplier implements ResultCallable4 {
    private final ProfileFrag fragment;

    public ProfileResultSupplier(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final Object call() {
        return ProfileFrag.getProfileValue(this.fragment);
    }
}
