/*
 * Forwards each String delivered through the dWB callback to ProfileFrag.setEditedName for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileStringConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileStringConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.setEditedName(this.fragment, (String) obj);
    }
}
