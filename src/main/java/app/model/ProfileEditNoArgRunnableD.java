/*
 * Runnable that holds one fragment reference; running it calls ProfileEditFrag.reloadProfile with
 * that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgRunnableD implements Runnable {
    private final ProfileEditFrag frag;

    public ProfileEditNoArgRunnableD(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.reloadProfile(this.frag);
    }
}
