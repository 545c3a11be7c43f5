/*
 * Runnable that finishes its bound LiveAct when run, so the finish can be posted or scheduled.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveFinishTask implements Runnable
{
    private final LiveAct activity;

    public LiveFinishTask(final LiveAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        this.activity.finish();
    }
}
