/*
 * Stateless shared Runnable; running it calls the static LiveAct.releaseSdk.
 */
package app.model;

import com.p1.mobile.putong.newui.live.LiveAct;

public final class LiveExitTask implements Runnable
{
    public final static LiveExitTask INSTANCE = new LiveExitTask();

    @Override
    public final void run()
    {
        LiveAct.releaseSdk();
    }
}
