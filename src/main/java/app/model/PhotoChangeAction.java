package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;
import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Runs when a photo slot's picture changes: the profile counts its photos again, the profile
 * editor redraws the edited user's photos.
 */
public final class PhotoChangeAction implements VoidCallback2 {

    private final ProfileFrag profileFrag;
    private final ProfileEditFrag editFrag;
    private final UserProfile7 user;

    public PhotoChangeAction(ProfileFrag frag) {
        this.profileFrag = frag;
        this.editFrag = null;
        this.user = null;
    }

    public PhotoChangeAction(ProfileEditFrag frag, UserProfile7 user) {
        this.profileFrag = null;
        this.editFrag = frag;
        this.user = user;
    }

    @Override
    public final void call() {
        if (editFrag != null) {
            ProfileEditFrag.onPhotosChanged(editFrag, user);
        } else {
            ProfileFrag.refreshPhotoCount(profileFrag);
        }
    }
}
