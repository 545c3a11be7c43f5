/*
 * An Action1 holding an adapter and a fixed userId; call casts each value to DefaultHolder and
 * passes all three to MomentMutedAct.MutedUserAdapter.onHolderEvent.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedTagConsumer implements Action1
{
    private final MomentMutedAct.MutedUserAdapter adapter;
    private final String userId;
    
    public MomentMutedTagConsumer(final MomentMutedAct.MutedUserAdapter adapter, final String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.MutedUserAdapter.onHolderEvent(this.adapter, this.userId, (DefaultHolder)o);
    }
}
