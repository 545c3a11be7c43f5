/*
 * Stateless Runnable whose run calls the static ProfileFrag.noOpRunnable; a shared INSTANCE is
 * created at class initialization.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStaticRunnable implements Runnable
{
    public static final ProfileStaticRunnable INSTANCE;
    
    static {
        INSTANCE = new ProfileStaticRunnable();
    }
    
    @Override
    public final void run() {
        ProfileFrag.noOpRunnable();
    }
}
