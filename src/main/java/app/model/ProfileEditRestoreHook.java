package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Restores a saved draft and the pending picker state.
 */
public final class ProfileEditRestoreHook implements Action1 {
    private final ProfileEditFrag frag;

    public ProfileEditRestoreHook(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.restoreState(frag, (android.os.Bundle) value);
    }
}
