/*
 * Runnable holding one ProfileFrag; each run invokes ProfileFrag.blockUserAction with it, letting
 * that static call be scheduled as a task.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFragRunnableB implements Runnable
{
    private final ProfileFrag profileFrag;
    
    public ProfileFragRunnableB(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void run() {
        ProfileFrag.blockUserAction(this.profileFrag);
    }
}
