package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Maps each DialogKeyController through ProfileFrag.onSourceResult with the single event captured at
 * construction. Other input types throw ClassCastException.
 */
public final class ProfileSourceFunctionB implements Func1
{
    private final ProfileFrag profileFrag;
    private final TrackingEvent source;
    
    public ProfileSourceFunctionB(final ProfileFrag profileFrag, final TrackingEvent source) {
        this.profileFrag = profileFrag;
        this.source = source;
    }
    
    @Override
    public final Object call(final Object o) {
        return ProfileFrag.onSourceResult(this.profileFrag, this.source, (DialogKeyController)o);
    }
}
