/*
 * Function closing over a ProfileFrag and nine further values; each call casts its input to
 * DialogKeyController and returns ProfileFrag.bindListFields's result, with that input as the
 * final argument.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

import java.util.List;

/**
 * Maps each DialogKeyController through ProfileFrag.bindListFields with the captured list, function,
 * index, view, text and four events. The list is stored as given, not copied.
 */
public final class ProfileListFunction implements Func1
{
    private final ProfileFrag profileFrag;
    private final List items;
    /**
     * function and index are stored only to be handed to bindListFields; this class never invokes
     * function itself.
     */
    private final Func1 function;
    private final int index;
    private final View view;
    private final TrackingEvent sourceFourth;
    private final TrackingEvent sourceThird;
    private final String text;
    private final TrackingEvent sourceFifth;
    private final TrackingEvent sourceSixth;
    
    public ProfileListFunction(final ProfileFrag profileFrag, final List items, final Func1 function, final int index, final View view, final TrackingEvent sourceFourth, final TrackingEvent sourceThird, final String text, final TrackingEvent sourceFifth, final TrackingEvent sourceSixth) {
        this.profileFrag = profileFrag;
        this.items = items;
        this.function = function;
        this.index = index;
        this.view = view;
        this.sourceFourth = sourceFourth;
        this.sourceThird = sourceThird;
        this.text = text;
        this.sourceFifth = sourceFifth;
        this.sourceSixth = sourceSixth;
    }
    
    @Override
    public final Object call(final Object o) {
        // Parameter order is fixed: sourceFourth is passed before sourceThird, then text,
        // sourceFifth and sourceSixth, mirroring the constructor; since all four events share one
        // type, reordering here would compile yet swap them.
        return ProfileFrag.bindListFields(this.profileFrag, this.items, this.function, this.index, this.view, this.sourceFourth, this.sourceThird, this.text, this.sourceFifth, this.sourceSixth, (DialogKeyController)o);
    }
}
