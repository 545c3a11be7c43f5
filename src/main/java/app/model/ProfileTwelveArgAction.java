/*
 * No-argument callback that freezes a ProfileFrag, a view, two tracking events, two flags, two
 * strings, two ints, a result supplier and an action, then passes all twelve to
 * ProfileFrag.bindLongField when called.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.profile.ProfileFrag;

public final class ProfileTwelveArgAction implements VoidCallback2
{
    private final ProfileFrag profileFrag;
    private final View view;
    private final TrackingEvent firstSource;
    private final TrackingEvent secondSource;
    private final boolean flagA;
    private final String text;
    private final int index;
    private final int count;
    private final boolean flagB;
    private final String label;
    /**
     * supplier and action are only forwarded; this class never invokes either itself.
     */
    private final ResultCallable4 supplier;
    private final Action1 action;
    
    public ProfileTwelveArgAction(final ProfileFrag profileFrag, final View view, final TrackingEvent firstSource, final TrackingEvent secondSource, final boolean flagA, final String text, final int index, final int count, final boolean flagB, final String label, final ResultCallable4 supplier, final Action1 action) {
        this.profileFrag = profileFrag;
        this.view = view;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.flagA = flagA;
        this.text = text;
        this.index = index;
        this.count = count;
        this.flagB = flagB;
        this.label = label;
        this.supplier = supplier;
        this.action = action;
    }
    
    @Override
    public final void call() {
        // Same-typed neighbours make the order fragile: flagA and flagB, text and label, index and
        // count, and the two events share types, so a swap here would still compile but change
        // what bindLongField receives.
        ProfileFrag.bindLongField(this.profileFrag, this.view, this.firstSource, this.secondSource, this.flagA, this.text, this.index, this.count, this.flagB, this.label, this.supplier, this.action);
    }
}
