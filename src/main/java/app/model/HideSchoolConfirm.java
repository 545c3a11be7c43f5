package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Confirm of the school dialog saves the hide-school setting.
 */
public final class HideSchoolConfirm implements Runnable {
    private final ProfileEditFrag frag;

    public HideSchoolConfirm(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ProfileEditFrag.saveHideSchool(frag);
    }
}
