package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Starts the page tracking once the views exist.
 */
public final class ProfileEditViewHook implements Action1 {
    private final ProfileEditFrag frag;

    public ProfileEditViewHook(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.initTracking(frag, (android.os.Bundle) value);
    }
}
