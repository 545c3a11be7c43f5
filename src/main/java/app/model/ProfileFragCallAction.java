/*
 * No-argument callback bound to one ProfileFrag; each call runs ProfileFrag.onReferralTap on that
 * frag, holding no other state.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragCallAction implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragCallAction(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call() {
        ProfileFrag.onReferralTap(this.profileFrag);
    }
}
