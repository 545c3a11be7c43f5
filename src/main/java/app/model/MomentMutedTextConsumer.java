/*
 * An Action1 that keeps only a ZoomLayout and a TextView, with no adapter; call casts its argument
 * to UserProfile7 and passes all three to MomentMutedAct.MutedUserAdapter.onUserLoaded.
 */
package app.model;

import android.widget.TextView;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedTextConsumer implements Action1
{
    private final ZoomLayout layout;
    private final TextView textView;
    
    public MomentMutedTextConsumer(final ZoomLayout layout, final TextView textView) {
        this.layout = layout;
        this.textView = textView;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.MutedUserAdapter.onUserLoaded(this.layout, this.textView, (UserProfile7)o);
    }
}
