/*
 * dWL adapter that fixes a String key at construction. Each call returns
 * ProfileEditFrag.mapKeyLabel applied to that key and the argument cast to Label.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditKeyAsyMapper implements dWL {
    private final String key;

    public ProfileEditKeyAsyMapper(final String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.mapKeyLabel(this.key, (Label) arg);
    }
}
