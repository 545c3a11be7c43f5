/*
 * ResultCallable4 bound to one fragment; every call returns the result of ProfileFrag.getLocation
 * for that fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLocationFunc implements ResultCallable4 {
    private final ProfileFrag fragment;

    public ProfileLocationFunc(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return ProfileFrag.getLocation(fragment);
    }
}
