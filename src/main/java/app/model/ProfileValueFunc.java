/*
 * ResultCallable4 bound to one fragment; every call returns ProfileFrag.getProfileValue for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileValueFunc implements ResultCallable4 {
    private final ProfileFrag fragment;

    public ProfileValueFunc(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return ProfileFrag.getProfileValue(fragment);
    }
}
