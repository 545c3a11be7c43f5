/*
 * dWB callback bound to a fragment. Each value is cast to Pair3 and handed with the fragment to
 * ProfileEditFrag.bindLoadedUsers.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditU406Callback implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditU406Callback(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.bindLoadedUsers(this.frag, (Pair3) arg);
    }
}
