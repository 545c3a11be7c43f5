/*
 * Stateless dWB callback that casts each incoming value to Boolean and passes it to the static
 * ProfileEditFrag.setFlag. It returns nothing, and one shared instance is enough.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditBooleanCallback implements dWB {
    public static final ProfileEditBooleanCallback instance;

    static {
        instance = new ProfileEditBooleanCallback();
    }

    public ProfileEditBooleanCallback() {
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.setFlag((Boolean) arg);
    }
}
