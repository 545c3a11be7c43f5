package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Binds each loaded profile.
 */
public final class ProfileResultAction implements Action1<UserProfile7> {

    private final ProfileFrag frag;

    public ProfileResultAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(UserProfile7 value) {
        ProfileFrag.applyUser(frag, value);
    }
}
