package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the bio editor.
 */
public final class BioEditor implements VoidCallback2 {
    private final ProfileEditFrag frag;

    public BioEditor(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileEditFrag.editBio(frag);
    }
}
