/*
 * dWL adapter that casts each argument to String and returns ProfileEditFrag.newCategory applied
 * to the captured key and that string.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditKeyStringMapperB implements dWL {
    private final String key;

    public ProfileEditKeyStringMapperB(final String key) {
        this.key = key;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.newCategory(this.key, (String) arg);
    }
}
