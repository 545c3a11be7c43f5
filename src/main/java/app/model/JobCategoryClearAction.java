package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Clears the job category.
 */
public final class JobCategoryClearAction implements Runnable {
    private final ProfileEditFrag frag;

    public JobCategoryClearAction(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.clearJobCategory(frag);
    }
}
