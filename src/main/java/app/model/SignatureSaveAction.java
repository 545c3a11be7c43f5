package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Saves the text of the signature field.
 */
public final class SignatureSaveAction implements Action1<String> {

    private final ProfileFrag frag;

    public SignatureSaveAction(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(String value) {
        ProfileFrag.saveSignature(frag, value);
    }
}
