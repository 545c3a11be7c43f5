/*
 * Stateless no-argument callback whose each call runs the static ProfileFrag.runStaticAction; a
 * shared INSTANCE is built statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileNoArgAction implements VoidCallback2
{
    public static final ProfileNoArgAction INSTANCE;
    
    static {
        INSTANCE = new ProfileNoArgAction();
    }
    
    @Override
    public final void call() {
        ProfileFrag.runStaticAction();
    }
}
