package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Retries saving the hide-school setting after a failure.
 */
public final class HideSchoolRetryAction implements Runnable {
    private final ProfileEditFrag frag;

    public HideSchoolRetryAction(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.saveHideSchool(frag);
    }
}
