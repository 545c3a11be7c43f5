/*
 * An Action1 holding an adapter and a fixed userId; call receives a View as the emitted value,
 * casts it, and forwards all three to MomentMutedAct.MutedUserAdapter.onRowViewClick.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedViewConsumer implements Action1
{
    private final MomentMutedAct.MutedUserAdapter adapter;
    private final String userId;
    
    public MomentMutedViewConsumer(final MomentMutedAct.MutedUserAdapter adapter, final String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.MutedUserAdapter.onRowViewClick(this.adapter, this.userId, (View)o);
    }
}
