package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Shared INSTANCE that passes each Pair3 to ProfileFrag.applyImagePriority. Built for a frag, it
 * forwards each Pair3 emission to updateProfileData for that frag.
 */
public final class ProfilePairConsumer implements Action1
{
    public static final ProfilePairConsumer INSTANCE;
    
    static {
        INSTANCE = new ProfilePairConsumer(null);
    }

    private final ProfileFrag frag;

    public ProfilePairConsumer(ProfileFrag frag) {
        this.frag = frag;
    }
    
    @Override
    public final void call(final Object o) {
        if (this.frag != null) {
            ProfileFrag.updateProfileData(this.frag, (Pair3) o);
            return;
        }
        ProfileFrag.applyImagePriority((Pair3)o);
    }
}
