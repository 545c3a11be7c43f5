package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed school or company.
 */
public final class CompanySaver implements Action1 {
    private final ProfileEditFrag frag;

    public CompanySaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveCompany(frag, text);
    }
}
