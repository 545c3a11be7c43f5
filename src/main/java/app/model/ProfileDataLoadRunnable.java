/*
 * VoidCallback2 whose no-argument call invokes ProfileFrag.reloadProfile2 on the fragment captured
 * when the callback was built.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileDataLoadRunnable implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileDataLoadRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        ProfileFrag.reloadProfile2(fragment);
    }
}
