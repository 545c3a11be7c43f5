/*
 * No-argument callback capturing a ProfileFrag, a view, four tracking events, a title, a nested
 * function and an index; each call passes all nine to ProfileFrag.bindTagField.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileNineArgAction implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    private final View view;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    private final String title;
    /**
     * Stored only to be handed on; this class never calls the function itself.
     */
    private final Func1 function;
    private final int index;
    private final TrackingEvent sourceThird;
    private final TrackingEvent sourceFourth;
    
    public ProfileNineArgAction(final ProfileFrag profileFrag, final View view, final TrackingEvent firstSource, final TrackingEvent secondSource, final String title, final Func1 function, final int index, final TrackingEvent sourceThird, final TrackingEvent sourceFourth) {
        this.profileFrag = profileFrag;
        this.view = view;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.title = title;
        this.function = function;
        this.index = index;
        this.sourceThird = sourceThird;
        this.sourceFourth = sourceFourth;
    }
    
    @Override
    public final void call() {
        // Order must match bindTagField's parameters: the first and second events precede title,
        // function and index, and the third and fourth events come last.
        ProfileFrag.bindTagField(this.profileFrag, this.view, this.firstSource, this.secondSource, this.title, this.function, this.index, this.sourceThird, this.sourceFourth);
    }
}
