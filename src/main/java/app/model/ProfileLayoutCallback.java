package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Runs the profile's first steps once its content is laid out.
 */
public final class ProfileLayoutCallback implements Runnable {

    private final ProfileFrag frag;

    public ProfileLayoutCallback(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.onContentReady(frag);
    }
}
