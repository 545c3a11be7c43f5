package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the school setting that was confirmed.
 */
public final class EducationSchoolConfirm implements Runnable {

    private final ProfileFrag frag;

    public EducationSchoolConfirm(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        frag.bindProfile(frag.editingUser);
    }
}
