package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the avatar picker of the own profile.
 */
public final class AvatarAction implements LoadCallback {

    private final ProfileFrag frag;

    public AvatarAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openAvatarPicker(frag);
    }
}
