/*
 * Runnable bound to one LiveDialogAct that calls LiveDialogAct.dismiss on it, so dismissal can be
 * posted or scheduled.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveDialogAct;

public final class LiveDialogDismissTask implements Runnable
{
    private final LiveDialogAct activity;

    public LiveDialogDismissTask(final LiveDialogAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void run()
    {
        LiveDialogAct.dismiss(this.activity);
    }
}
