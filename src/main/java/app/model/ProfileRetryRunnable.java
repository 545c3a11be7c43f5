/*
 * VoidCallback2 whose no-argument call invokes ProfileFrag.finishActivity on the fragment captured
 * when the callback was built.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileRetryRunnable implements VoidCallback2 {
    private final ProfileFrag fragment;

    public ProfileRetryRunnable(ProfileFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        ProfileFrag.finishActivity(fragment);
    }
}
