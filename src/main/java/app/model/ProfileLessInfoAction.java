/*
 * Callback that, when invoked with no arguments, passes the captured fragment to
 * ProfileLessInfoFrag.refreshInfo.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoAction implements dWz {
    /**
     * Stays reachable for as long as this action is.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoAction(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call() {
        ProfileLessInfoFrag.refreshInfo(fragment);
    }
}
