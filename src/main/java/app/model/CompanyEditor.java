package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the school or company editor.
 */
public final class CompanyEditor implements VoidCallback2 {
    private final ProfileEditFrag frag;

    public CompanyEditor(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileEditFrag.editCompany(frag);
    }
}
