/*
 * Stateless ResultCallable4 exposed as INSTANCE; each call returns whatever
 * ProfileFrag.createProfileLoader produces.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDefaultFunc implements ResultCallable4 {
    public static final ProfileDefaultFunc INSTANCE = new ProfileDefaultFunc();

    @Override
    public final Object call() {
        return ProfileFrag.createProfileLoader();
    }
}
