/*
 * Click listener bound to one ProfileFrag; each click passes the frag and the clicked view to
 * ProfileFrag.onPrivateQuestionClick, holding no other state.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileViewClickListenerC implements View.OnClickListener
{
    private final ProfileFrag profileFrag;
    
    public ProfileViewClickListenerC(final ProfileFrag profileFrag) {
        this.profileFrag = profileFrag;
    }
    
    @Override
    public final void onClick(final View view) {
        ProfileFrag.onPrivateQuestionClick(this.profileFrag, view);
    }
}
