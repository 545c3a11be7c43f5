package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Sets the screen title when the screen is created.
 */
public final class ProfileEditStartHook implements Action1 {
    private final ProfileEditFrag frag;

    public ProfileEditStartHook(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.initTitle(frag, (android.os.Bundle) value);
    }
}
