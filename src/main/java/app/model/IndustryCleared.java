package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Clears the industry.
 */
public final class IndustryCleared implements Runnable {

    private final ProfileFrag frag;

    public IndustryCleared(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        frag.editingUser.profile.work.industry = "";
        frag.bindProfile(frag.editingUser);
    }
}
