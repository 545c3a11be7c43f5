/*
 * Consumer bound to one ProfileFrag that casts each received object to Bundle and hands the frag
 * and Bundle to ProfileFrag.restoreState.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileBundleConsumer2 implements Action1
{
    private final ProfileFrag profileFrag;
    
    public ProfileBundleConsumer2(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void call(final Object o) {
        ProfileFrag.restoreState(this.profileFrag, (Bundle)o);
    }
}
