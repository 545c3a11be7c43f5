package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Opens the photo editor to upload photos.
 */
public final class UploadPhotoAction implements Runnable {

    private final ProfileFrag frag;

    public UploadPhotoAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileFrag.onEditPhotoClick(frag, null);
    }
}
