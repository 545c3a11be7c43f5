package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Offers a retry when saving the hide-school setting fails.
 */
public final class HideSchoolErrorHandler implements Action1 {
    private final ProfileEditFrag frag;

    public HideSchoolErrorHandler(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        ProfileEditFrag.onHideSchoolFailed(frag, (Throwable) value);
    }
}
