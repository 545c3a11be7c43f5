package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Hides the progress once the hide-school setting is saved.
 */
public final class HideSchoolSavedHandler implements Action1 {
    private final ProfileEditFrag frag;

    public HideSchoolSavedHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.dismissProgress(frag, (SaveResult) value);
    }
}
