/*
 * An Action1 bound to one activity; call casts its argument to a raw List, leaving element types
 * unchecked, and passes it to MomentMutedAct.onMutedUsersLoaded.
 */
package app.model;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

import java.util.List;

public final class MomentMutedListConsumer implements Action1
{
    private final MomentMutedAct activity;
    
    public MomentMutedListConsumer(final MomentMutedAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.onMutedUsersLoaded(this.activity, (List)o);
    }
}
