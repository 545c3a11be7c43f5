package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Once the edited profile is saved, redraws the photos from the saved and the previous user.
 */
public final class SaveProfileSuccess implements Action1<CloseEvent> {

    private final ProfileFrag frag;
    private final UserProfile7 changed;
    private final UserProfile7 original;

    public SaveProfileSuccess(ProfileFrag frag, UserProfile7 changed, UserProfile7 original) {
        this.frag = frag;
        this.changed = changed;
        this.original = original;
    }

    @Override
    public final void call(CloseEvent value) {
        ProfileFrag.onPhotosChanged(frag, changed, original, value);
    }
}
