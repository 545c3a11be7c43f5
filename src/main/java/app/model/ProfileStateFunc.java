/*
 * ResultCallable4 bound to one fragment; every call returns ProfileFrag.getCachedUser for that
 * fragment.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStateFunc implements ResultCallable4 {
    private final ProfileFrag fragment;

    public ProfileStateFunc(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        return ProfileFrag.getCachedUser(fragment);
    }
}
