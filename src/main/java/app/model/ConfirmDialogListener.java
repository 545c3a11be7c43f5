package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * On confirming, shows the school in place of the work.
 */
public final class ConfirmDialogListener implements Runnable {

    private final ProfileFrag frag;
    private final String school;

    public ConfirmDialogListener(ProfileFrag frag, String school) {
        this.frag = frag;
        this.school = school;
    }

    @Override
    public final void run() {
        ProfileFrag.confirmSchool(frag, school);
    }
}
