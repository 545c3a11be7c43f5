/*
 * Mapping function that casts its argument to SyncBundle and returns what LiveEndAct.extractStats
 * yields for it and the bound activity.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveEndAct;

public final class LiveEndTransformer implements Func1
{
    private final LiveEndAct activity;

    public LiveEndTransformer(final LiveEndAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final Object call(final Object arg)
    {
        return LiveEndAct.extractStats(this.activity, (SyncBundle) arg);
    }
}
