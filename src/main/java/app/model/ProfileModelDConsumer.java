/*
 * Consumer bound to one ProfileFrag; each received object is cast to ResultHolder and passed with
 * the frag to ProfileFrag.updateAlbumEntries.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileModelDConsumer implements Action1
{
    private final ProfileFrag profileFrag;
    
    public ProfileModelDConsumer(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.updateAlbumEntries(this.profileFrag, (ResultHolder)o);
    }
}
