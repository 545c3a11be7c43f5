/*
 * No-argument callback bound to one ProfileFrag; each call runs ProfileFrag.openOtherVip on that
 * frag, holding no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragAction implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragAction(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call() {
        ProfileFrag.openOtherVip(this.profileFrag);
    }
}
