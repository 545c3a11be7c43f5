package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Maps each DialogKeyController through ProfileFrag.onCombinedResult, always with the same two events
 * captured at construction.
 */
public final class ProfileTwoSourceFunction implements Func1
{
    private final ProfileFrag profileFrag;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    
    public ProfileTwoSourceFunction(final ProfileFrag profileFrag, final TrackingEvent firstSource, final TrackingEvent secondSource) {
        this.profileFrag = profileFrag;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }
    
    @Override
    public final Object call(final Object o) {
        // Input that is not a DialogKeyController throws ClassCastException here.
        return ProfileFrag.onCombinedResult(this.profileFrag, this.firstSource, this.secondSource, (DialogKeyController)o);
    }
}
