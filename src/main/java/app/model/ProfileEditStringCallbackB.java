/*
 * dWB callback bound to a fragment. Each value is cast to String and passed with that fragment to
 * ProfileEditFrag.applyDescription.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditStringCallbackB implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditStringCallbackB(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.applyDescription(this.frag, (String) arg);
    }
}
