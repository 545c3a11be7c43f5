/*
 * dWB callback bound to one ProfileEditFrag when it is built. Each call casts the value to Bundle
 * and hands the fragment and the bundle to ProfileEditFrag.setupMenu.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.profile.ProfileEditFrag;

import app.model.dWB;

public final class ProfileEditBundleCallback implements dWB {
    private final ProfileEditFrag frag;

    public ProfileEditBundleCallback(final ProfileEditFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void call(final Object arg) {
        ProfileEditFrag.setupMenu(this.frag, (Bundle) arg);
    }
}
