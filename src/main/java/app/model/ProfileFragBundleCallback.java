/*
 * dWB callback bound to a ProfileFrag. Each value is cast to Bundle and passed with the fragment
 * to ProfileFrag.setupBanner.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileFragBundleCallback implements dWB {
    private final ProfileFrag frag;

    public ProfileFragBundleCallback(final ProfileFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileFrag.setupBanner(this.frag, (Bundle) arg);
    }
}
