/*
 * Runnable that holds one fragment reference; running it calls ProfileEditFrag.finishActivity with
 * that fragment.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditNoArgRunnableE implements Runnable {
    private final ProfileEditFrag frag;

    public ProfileEditNoArgRunnableE(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.finishActivity(this.frag);
    }
}
