/*
 * dWB callback bound to one fragment. Each call casts the value to Double and forwards the
 * fragment and the number to ProfileEditFrag.applyNumber.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditDoubleCallback implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditDoubleCallback(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.applyNumber(this.frag, (Double) arg);
    }
}
