package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Sends the edited profile again after a failed save.
 */
public final class SaveRetryAction implements Runnable {

    private final ProfileEditFrag frag;

    public SaveRetryAction(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.retrySave(frag);
    }
}
