/*
 * Consumer that fixes a ProfileFrag and an int position at construction, casts each received
 * object to MediaItem, and passes all three to ProfileFrag.onItemLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileIntConsumer implements Action1
{
    private final ProfileFrag profileFrag;
    private final int position;
    
    public ProfileIntConsumer(final ProfileFrag profileFrag, final int position) {
        this.profileFrag = profileFrag;
        this.position = position;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.onItemLoaded(this.profileFrag, this.position, (MediaItem)o);
    }
}
