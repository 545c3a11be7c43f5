/*
 * Casts each argument to LiveSettings and passes it with the bound LiveAct to LiveAct.initLicence.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveMessageCallback implements Action1
{
    private final LiveAct activity;

    public LiveMessageCallback(final LiveAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call(final Object arg)
    {
        LiveAct.initLicence(this.activity, (LiveSettings) arg);
    }
}
