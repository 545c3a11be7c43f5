/*
 * dWB callback bound to a ProfileFrag. Each value is cast to UserLimits and passed with the
 * fragment to ProfileFrag.onProfileUpdated.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragAgTCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragAgTCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.onProfileUpdated(this.frag, (UserLimits) arg);
    }
}
