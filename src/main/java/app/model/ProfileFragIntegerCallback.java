/*
 * dWB callback bound to a ProfileFrag. Each value is cast to Integer and passed with the fragment
 * to ProfileFrag.updateBadge.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragIntegerCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragIntegerCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.updateBadge(this.frag, (Integer) arg);
    }
}
