package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Fetches one picture of the shown user ahead of its page.
 */
public final class PictureLoadAction implements Action1<Media> {

    private final ProfileFrag frag;

    public PictureLoadAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Media value) {
        ProfileFrag.prefetchMedia(frag, value);
    }
}
