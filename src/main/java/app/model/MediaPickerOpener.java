package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the media picker after the first layout pass when the screen asked for it.
 */
public final class MediaPickerOpener implements rx.functions.Func0<Boolean> {
    private final ProfileEditFrag frag;

    public MediaPickerOpener(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call() {
        return ProfileEditFrag.openMediaPickerIfNeeded(frag);
    }
}
