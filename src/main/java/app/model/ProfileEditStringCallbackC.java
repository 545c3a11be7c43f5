/*
 * dWB callback bound to a fragment. Each value is cast to String and passed with that fragment to
 * ProfileEditFrag.applyText.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditStringCallbackC implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditStringCallbackC(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.applyText(this.frag, (String) arg);
    }
}
