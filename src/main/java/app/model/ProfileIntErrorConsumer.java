/*
 * Consumer fixing a ProfileFrag and an int position at construction; each received object is cast
 * to Throwable and passed with both to ProfileFrag.onItemError.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIntErrorConsumer implements Action1
{
    private final ProfileFrag profileFrag;
    private final int position;
    
    public ProfileIntErrorConsumer(final ProfileFrag profileFrag, final int position) {
        this.profileFrag = profileFrag;
        this.position = position;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.onItemError(this.profileFrag, this.position, (Throwable)o);
    }
}
