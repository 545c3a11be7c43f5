package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the photo editor of the own profile.
 */
public final class EditPhotoAction implements LoadCallback {

    private final ProfileFrag frag;

    public EditPhotoAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.openPhotoEditor(frag);
    }
}
