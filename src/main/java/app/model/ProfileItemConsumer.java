/*
 * Passes each EmoticonTextView delivered through the dWB callback to
 * ProfileFrag.setupLongPressListener for the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileItemConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileItemConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.setupLongPressListener(this.fragment, (EmoticonTextView) obj);
    }
}
