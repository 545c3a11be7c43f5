/*
 * Runnable bound to one fragment; its run method passes that fragment to
 * ProfileEditFrag.saveProfile.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgRunnableC implements Runnable {
    private final ProfileEditFrag frag;

    public ProfileEditNoArgRunnableC(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.saveProfile(this.frag);
    }
}
