/*
 * Forwards each String delivered through the dWB callback to ProfileFrag.setEditedTitle for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileStringHandler implements dWB {
    private final ProfileFrag fragment;

    public ProfileStringHandler(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.setEditedTitle(this.fragment, (String) obj);
    }
}
