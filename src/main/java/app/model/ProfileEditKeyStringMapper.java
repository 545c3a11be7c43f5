/*
 * dWL adapter that compares nothing itself. It pairs the captured key with the argument cast to
 * String and returns the result of ProfileEditFrag.equalsIgnoreCase.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditKeyStringMapper implements dWL {
    private final String key;

    public ProfileEditKeyStringMapper(final String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.equalsIgnoreCase(this.key, (String) arg);
    }
}
