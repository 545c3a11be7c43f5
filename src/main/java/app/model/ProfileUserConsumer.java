/*
 * Forwards each DefaultHolder delivered through the dWB callback to ProfileFrag.onLoadFinished for
 * the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileUserConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileUserConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.onLoadFinished(this.fragment, (DefaultHolder) obj);
    }
}
