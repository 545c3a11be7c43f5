package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Explains avatar verification when inviting to auth.
 */
public final class AuthInviteAction implements LoadCallback {

    private final ProfileFrag frag;

    public AuthInviteAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.showAvatarVerificationExplain(frag);
    }
}
