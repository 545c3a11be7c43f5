/*
 * Callback that takes no arguments and, when invoked, passes its captured fragment to
 * ProfileFollowOptFrag.finishHost.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFollowOptFrag;

public final class ProfileFollowOptAction implements VoidCallback2 {
    /**
     * Set once in the constructor and never reassigned.
     */
    private final ProfileFollowOptFrag fragment;

    public ProfileFollowOptAction(ProfileFollowOptFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        ProfileFollowOptFrag.finishHost(fragment);
    }
}
