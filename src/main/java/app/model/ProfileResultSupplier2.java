/*
 * Result supplier bound to one ProfileFrag; each call takes no input and returns whatever
 * ProfileFrag.handlePendingTabSwitch yields for that frag.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileResultSupplier2 implements ResultCallable4
{
    private final ProfileFrag profileFrag;
    
    public ProfileResultSupplier2(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final Object call() {
        return ProfileFrag.handlePendingTabSwitch(this.profileFrag);
    }
}
