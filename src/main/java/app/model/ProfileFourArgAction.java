/*
 * No-argument callback that captures a ProfileFrag, a view and two tracking events at construction
 * and, when called, passes all four unchanged to ProfileFrag.bindFieldRow.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileFourArgAction implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    private final View view;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    
    public ProfileFourArgAction(final ProfileFrag profileFrag, final View view, final TrackingEvent firstSource, final TrackingEvent secondSource) {
        this.profileFrag = profileFrag;
        this.view = view;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
    
    @Override
    public final void call() {
        // Argument order matters: firstSource precedes secondSource, matching the constructor, and
        // both share one type, so a swap would still compile.
        ProfileFrag.bindFieldRow(this.profileFrag, this.view, this.firstSource, this.secondSource);
    }
}
