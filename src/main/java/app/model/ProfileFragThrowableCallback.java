/*
 * dWB callback bound to a ProfileFrag. Each value is cast to Throwable and passed with the
 * fragment to ProfileFrag.onBadgeError.
 */
package app.model;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragThrowableCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragThrowableCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.onBadgeError(this.frag, (Throwable) arg);
    }
}
