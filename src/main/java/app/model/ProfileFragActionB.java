/*
 * No-argument callback bound to one ProfileFrag; each call runs
 * ProfileFrag.onAvatarVerificationClick on that frag, holding no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragActionB implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragActionB(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call() {
        ProfileFrag.onAvatarVerificationClick(this.profileFrag);
    }
}
