package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * The bio shown in the editor.
 */
public final class BioProvider implements ValueProvider<String> {
    private final ProfileEditFrag frag;

    public BioProvider(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final String call() {
        return ProfileEditFrag.bio(frag);
    }
}
