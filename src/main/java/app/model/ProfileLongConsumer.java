/*
 * Consumer bound to one ProfileFrag that casts each received object to Long and passes it with the
 * frag to ProfileFrag.onLongReceived.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileLongConsumer implements Action1
{
    private final ProfileFrag profileFrag;
    
    public ProfileLongConsumer(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.onLongReceived(this.profileFrag, (Long)o);
    }
}
