package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shows the school setting that was confirmed.
 */
public final class SchoolConfirm implements Runnable {

    private final ProfileFrag frag;

    public SchoolConfirm(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        frag.bindProfile(frag.editingUser);
    }
}
