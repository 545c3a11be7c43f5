/*
 * Click listener bound to one ProfileFrag; each click passes the frag and the clicked view to
 * ProfileFrag.onBannerCloseClick, holding no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileViewClickListener2 implements View.OnClickListener
{
    private final ProfileFrag profileFrag;
    
    public ProfileViewClickListener2(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void onClick(final View view) {
        ProfileFrag.onBannerCloseClick(this.profileFrag, view);
    }
}
