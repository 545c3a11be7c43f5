/*
 * An Action1 bound to one activity; call casts its argument to Bundle and passes both to
 * MomentMutedAct.init.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedStateConsumer implements Action1
{
    private final MomentMutedAct activity;
    
    public MomentMutedStateConsumer(final MomentMutedAct activity) {
        this.activity = activity;
    }
    
    @Override
    public final void call(final Object o) {
        MomentMutedAct.init(this.activity, (Bundle)o);
    }
}
