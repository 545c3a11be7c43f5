/*
 * An Action1 bound to one MutedUserAdapter; call casts each value to Throwable and passes both to
 * MomentMutedAct.MutedUserAdapter.onUnmuteError.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedErrorConsumer implements Action1
{
    private final MomentMutedAct.MutedUserAdapter owner;
    
    public MomentMutedErrorConsumer(final MomentMutedAct.MutedUserAdapter owner) {
        this.owner = owner;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.MutedUserAdapter.onUnmuteError(this.owner, (Throwable)o);
    }
}
