/*
 * Click listener that captures a ProfileFrag, a list, a DialogKeyController, a view and two
 * tracking events, then forwards them all to ProfileFrag.onItemSelected on each click.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

public final class ProfileItemClickListener implements View.OnClickListener
{
    private final ProfileFrag profileFrag;
    private final List items;
    private final DialogKeyController item;
    private final View view;
    private final TrackingEvent sourceThird;
    private final TrackingEvent sourceFourth;
    
    public ProfileItemClickListener(final ProfileFrag profileFrag, final List items, final DialogKeyController item, final View view, final TrackingEvent sourceThird, final TrackingEvent sourceFourth) {
        this.profileFrag = profileFrag;
        this.items = items;
        this.item = item;
        this.view = view;
        this.sourceThird = sourceThird;
        this.sourceFourth = sourceFourth;
    }
    
    @Override
    public final void onClick(final View view) {
        // Two views reach onItemSelected: the one captured at construction, passed fourth, and the
        // clicked view, passed last; they need not be the same view.
        ProfileFrag.onItemSelected(this.profileFrag, this.items, this.item, this.view, this.sourceThird, this.sourceFourth, view);
    }
}
