package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

/**
 * Opens the hometown dialogs.
 */
public final class HometownEditor implements VoidCallback2 {
    private final ProfileEditFrag frag;

    public HometownEditor(ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call() {
        ProfileEditFrag.pickHometown(frag);
    }
}
