/*
 * No-argument callback bound to one ProfileFrag; each call runs ProfileFrag.openProfileFromAlert
 * on that frag, holding no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragActionC implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragActionC(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call() {
        ProfileFrag.openProfileFromAlert(this.profileFrag);
    }
}
