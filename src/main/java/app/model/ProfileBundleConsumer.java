/*
 * Forwards each Bundle delivered through the dWB callback to ProfileFrag.applyBundle for the
 * fragment captured at construction.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileBundleConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileBundleConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.applyBundle(this.fragment, (Bundle) obj);
    }
}
