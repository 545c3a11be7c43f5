package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * The signature can be saved once it differs from the current one.
 */
public final class SignatureCheck implements Func1<String, Boolean> {

    private final ProfileFrag frag;

    public SignatureCheck(ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Boolean call(String value) {
        return ProfileFrag.isSignatureChanged(frag, value);
    }
}
