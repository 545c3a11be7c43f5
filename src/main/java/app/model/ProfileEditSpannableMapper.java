/*
 * Stateless dWL adapter that casts its argument to Spannable and returns the result of
 * ProfileEditFrag.styleText. A single instance is built in the static initializer and reused.
 */
package app.model;

import android.text.Spannable;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditSpannableMapper implements dWL {
    public static final ProfileEditSpannableMapper instance;

    static {
        instance = new ProfileEditSpannableMapper();
    }

    public ProfileEditSpannableMapper() {
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.styleText((Spannable) arg);
    }
}
