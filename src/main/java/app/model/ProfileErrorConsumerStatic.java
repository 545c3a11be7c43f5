/*
 * Stateless consumer casting each object to Throwable for ProfileFrag.ignoreErrorE; it needs no
 * frag, so one shared INSTANCE is created statically.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorConsumerStatic implements Action1
{
    public static final ProfileErrorConsumerStatic INSTANCE;
    
    static {
        INSTANCE = new ProfileErrorConsumerStatic();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.ignoreErrorE((Throwable)o);
    }
}
