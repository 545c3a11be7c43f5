/*
 * Stateless dWL adapter that casts its argument to Label and returns the result of
 * ProfileEditFrag.mapLabel. An argument that is not a Label fails the cast with
 * ClassCastException.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditAsyMapper implements dWL {
    public static final ProfileEditAsyMapper instance;

    static {
        instance = new ProfileEditAsyMapper();
    }

    public ProfileEditAsyMapper() {
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.mapLabel((Label) arg);
    }
}
