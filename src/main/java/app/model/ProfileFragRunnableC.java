/*
 * Runnable holding one ProfileFrag; each run invokes ProfileFrag.hideSecondaryPanel with it,
 * letting that static call be scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragRunnableC implements Runnable
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragRunnableC(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void run() {
        ProfileFrag.hideSecondaryPanel(this.profileFrag);
    }
}
