/*
 * Error callback that casts its argument to Throwable and reports it, with the bound LiveEndAct,
 * through LiveEndAct.onStatsError.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveEndAct;

public final class LiveEndErrorCallback implements Action1
{
    private final LiveEndAct activity;

    public LiveEndErrorCallback(final LiveEndAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveEndAct.onStatsError(this.activity, (Throwable) arg);
    }
}
