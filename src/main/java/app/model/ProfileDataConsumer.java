/*
 * Passes each EmoticonTextView delivered through the dWB callback to
 * ProfileFrag.applyPrimaryTextColor for the fragment captured at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import app.model.dWB;

public final class ProfileDataConsumer implements dWB {
    private final ProfileFrag fragment;

    public ProfileDataConsumer(ProfileFrag profileFrag) {
        this.fragment = profileFrag;
    }

    @Override
    public final void call(Object obj) {
        ProfileFrag.applyPrimaryTextColor(this.fragment, (EmoticonTextView) obj);
    }
}
