package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens avatar verification when inviting to auth.
 */
public final class AuthInviteFallbackAction implements LoadCallback {

    private final ProfileFrag frag;

    public AuthInviteFallbackAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.onAvatarVerifyClick(frag);
    }
}
