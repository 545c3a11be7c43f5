/*
 * dWL adapter that pairs a fixed key with each Label argument and returns whatever
 * ProfileEditFrag.notCategory computes for the two.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditKeyAsyMapperB implements dWL {
    private final String key;

    public ProfileEditKeyAsyMapperB(final String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.notCategory(this.key, (Label) arg);
    }
}
