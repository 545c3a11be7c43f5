/*
 * Consumer holding a ProfileFrag and a key string; each received object is cast to DefaultHolder,
 * not String, and passed after the key to ProfileFrag.setTagValue.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStringConsumerTyped implements Action1
{
    private final ProfileFrag profileFrag;
    private final String key;
    
    public ProfileStringConsumerTyped(final ProfileFrag profileFrag, final String key) {
        this.profileFrag = profileFrag;
        this.key = key;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.setTagValue(this.profileFrag, this.key, (DefaultHolder)o);
    }
}
