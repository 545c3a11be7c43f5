/*
 * Stateless Runnable whose run calls the static ProfileFrag.loadMapStyle; a shared INSTANCE is
 * created at class initialization.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStaticRunnableB implements Runnable
{
    public static final ProfileStaticRunnableB INSTANCE;
    
    static {
        INSTANCE = new ProfileStaticRunnableB();
    }
    
    @Override
    public final void run() {
        ProfileFrag.loadMapStyle();
    }
}
