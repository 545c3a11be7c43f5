/*
 * dWL adapter that pairs a fixed key with each Label argument and returns the result of
 * ProfileEditFrag.voiceCategoryFor for the two.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditKeyAsyMapperC implements dWL {
    private final String key;

    public ProfileEditKeyAsyMapperC(final String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.voiceCategoryFor(this.key, (Label) arg);
    }
}
