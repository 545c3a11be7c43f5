package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Clears the education of the edited profile.
 */
public final class EducationCleared implements Runnable {

    private final ProfileFrag frag;

    public EducationCleared(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.clearEducation(frag);
    }
}
