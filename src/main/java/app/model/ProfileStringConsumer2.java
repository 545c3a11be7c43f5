/*
 * Consumer holding a ProfileFrag and a key string; each received object is cast to String and
 * passed after the key to ProfileFrag.setFieldValue.
 */
package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileStringConsumer2 implements Action1
{
    private final ProfileFrag profileFrag;
    private final String key;
    
    public ProfileStringConsumer2(final ProfileFrag profileFrag, final String key) {
        this.profileFrag = profileFrag;
        this.key = key;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.setFieldValue(this.profileFrag, this.key, (String)o);
    }
}
