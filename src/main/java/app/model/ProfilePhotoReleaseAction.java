package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * When the view goes, tracks the photos that were viewed.
 */
public final class ProfilePhotoReleaseAction implements rx.functions.Action0 {

    private final ProfileFrag frag;

    public ProfilePhotoReleaseAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileFrag.trackPhotoViews(frag);
    }
}
