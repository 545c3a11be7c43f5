/*
 * Error consumer bound to one ProfileFrag: each received object is cast to Throwable and passed
 * with the frag to ProfileFrag.onFetchError.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileErrorConsumer2 implements Action1
{
    private final ProfileFrag profileFrag;
    
    public ProfileErrorConsumer2(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.onFetchError(this.profileFrag, (Throwable)o);
    }
}
