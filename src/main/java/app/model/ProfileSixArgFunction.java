package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

/**
 * Maps each DialogKeyController through ProfileFrag.bindPairedField, using the view and four events fixed
 * at construction.
 */
public final class ProfileSixArgFunction implements Func1
{
    private final ProfileFrag profileFrag;
    private final View view;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    private final TrackingEvent sourceThird;
    private final TrackingEvent sourceFourth;
    
    public ProfileSixArgFunction(final ProfileFrag profileFrag, final View view, final TrackingEvent firstSource, final TrackingEvent secondSource, final TrackingEvent sourceThird, final TrackingEvent sourceFourth) {
        this.profileFrag = profileFrag;
        this.view = view;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.sourceThird = sourceThird;
        this.sourceFourth = sourceFourth;
    }
    
    @Override
    public final Object call(final Object o) {
        // The emitted DialogKeyController goes last. The four events keep first-to-fourth order.
        return ProfileFrag.bindPairedField(this.profileFrag, this.view, this.firstSource, this.secondSource, this.sourceThird, this.sourceFourth, (DialogKeyController)o);
    }
}
