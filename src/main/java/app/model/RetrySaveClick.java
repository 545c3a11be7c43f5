package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Sends the profile again after a failed save.
 */
public final class RetrySaveClick implements Runnable {

    private final ProfileFrag frag;

    public RetrySaveClick(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.retrySave(frag);
    }
}
