package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Clears the job.
 */
public final class JobDetailClearAction implements Runnable {
    private final ProfileEditFrag frag;

    public JobDetailClearAction(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.clearJobDetail(frag);
    }
}
