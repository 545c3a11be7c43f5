/*
 * dWB callback bound to a ProfileFrag. Each value is cast to UserProfile7 and forwarded with the
 * fragment to ProfileFrag.bindUser.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragAsQCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragAsQCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.bindUser(this.frag, (UserProfile7) arg);
    }
}
