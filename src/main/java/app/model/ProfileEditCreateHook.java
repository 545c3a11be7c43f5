package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Loads the edit options when the screen is created.
 */
public final class ProfileEditCreateHook implements Action1 {
    private final ProfileEditFrag frag;

    public ProfileEditCreateHook(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.initOptions(frag, (android.os.Bundle) value);
    }
}
