/*
 * Success callback that casts its argument to LiveSummary and passes it with the bound LiveEndAct
 * to LiveEndAct.onStatsLoaded.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveEndAct;

public final class LiveEndStateCallback implements Action1
{
    private final LiveEndAct activity;

    public LiveEndStateCallback(final LiveEndAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveEndAct.onStatsLoaded(this.activity, (LiveSummary) arg);
    }
}
