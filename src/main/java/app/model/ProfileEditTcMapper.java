/*
 * dWL adapter bound to a fragment. Each call casts its argument to DialogKeyController and returns
 * ProfileEditFrag.bindKeyController for the fragment and that controller.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWL;

public final class ProfileEditTcMapper implements dWL {
    private final ProfileEditFrag frag;

    public ProfileEditTcMapper(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final Object ˋᶥ(final Object arg) {
        return ProfileEditFrag.bindKeyController(this.frag, (DialogKeyController) arg);
    }
}
