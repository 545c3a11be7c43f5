package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Saves the typed bio.
 */
public final class BioInputSaver implements Action1 {
    private final ProfileEditFrag frag;

    public BioInputSaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(Object value) {
        String text = (String) value;
        ProfileEditFrag.saveBio(frag, text);
    }
}
