/*
 * Forwards each Throwable delivered through the dWB callback to ProfileFrag.onSaveError for the
 * fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileErrorConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileErrorConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.onSaveError(this.fragment, (Throwable) obj);
    }
}
