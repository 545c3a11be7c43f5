/*
 * Runnable holding one ProfileFrag; each run invokes ProfileFrag.refreshOnResume with it, letting
 * that static call be scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragRunnableD implements Runnable
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragRunnableD(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void run() {
        ProfileFrag.refreshOnResume(this.profileFrag);
    }
}
