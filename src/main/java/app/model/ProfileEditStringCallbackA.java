/*
 * dWB callback bound to a fragment. Each value is cast to String and passed with that fragment to
 * ProfileEditFrag.applyName.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditStringCallbackA implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditStringCallbackA(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.applyName(this.frag, (String) arg);
    }
}
