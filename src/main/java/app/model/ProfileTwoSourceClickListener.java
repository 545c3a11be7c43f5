/*
 * Click listener capturing a ProfileFrag and two tracking events; each click forwards them, plus
 * the clicked view as the last argument, to ProfileFrag.onTwoSourceClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTwoSourceClickListener implements View.OnClickListener
{
    private final ProfileFrag profileFrag;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    
    public ProfileTwoSourceClickListener(final ProfileFrag profileFrag, final TrackingEvent firstSource, final TrackingEvent secondSource) {
        this.profileFrag = profileFrag;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
    
    @Override
    public final void onClick(final View view) {
        // The view comes from the click, not from construction, so it is whichever view fired this
        // click.
        ProfileFrag.onTwoSourceClick(this.profileFrag, this.firstSource, this.secondSource, view);
    }
}
