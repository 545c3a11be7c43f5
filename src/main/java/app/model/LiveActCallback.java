/*
 * No-argument callback bound to one LiveAct; calling it runs LiveAct.checkLicence on that
 * activity.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveActCallback implements VoidCallback2
{
    private final LiveAct activity;

    public LiveActCallback(final LiveAct activity)
    {
        this.activity = activity;
    }

    @Override
    public final void call()
    {
        LiveAct.checkLicence(this.activity);
    }
}
