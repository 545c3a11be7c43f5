package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Stores the edited bio.
 */
public final class BioSaver implements ValueCallback<String> {
    private final ProfileEditFrag frag;

    public BioSaver(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String text) {
        ProfileEditFrag.setBio(frag, text);
    }
}
