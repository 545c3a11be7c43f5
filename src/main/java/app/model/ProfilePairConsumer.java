package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shared INSTANCE that passes each Pair3 to ProfileFrag.applyImagePriority.
 */
public final class ProfilePairConsumer implements Action1
{
    public static final ProfilePairConsumer INSTANCE;
    
    static {
        INSTANCE = new ProfilePairConsumer();
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.applyImagePriority((Pair3)o);
    }
}
