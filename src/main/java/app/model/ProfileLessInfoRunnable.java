/*
 * Runnable that, when run, passes its captured fragment to ProfileLessInfoFrag.reloadInfo.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileLessInfoFrag;

public final class ProfileLessInfoRunnable implements java.lang.Runnable {
    /**
     * Stays reachable until this runnable is released.
     */
    private final ProfileLessInfoFrag fragment;

    public ProfileLessInfoRunnable(ProfileLessInfoFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ProfileLessInfoFrag.reloadInfo(fragment);
    }
}
