/*
 * Runnable that holds only a DialogKeyController; running it passes that controller to
 * ProfileEditFrag.releaseTarget.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

public final class ProfileEditTcRunnable implements Runnable {
    private final DialogKeyController target;

    public ProfileEditTcRunnable(final DialogKeyController target) {
        this.target = target;
    }

    @Override
    public final void run() {
        ProfileEditFrag.releaseTarget(this.target);
    }
}
