package app.model;

import com.p1.mobile.putong.app.PutongAct;

/**
 * Stateless, so INSTANCE can be reused. Each run reports the app open from a cold start.
 */
public final class ShowRunnable implements Runnable
{
    public static final ShowRunnable INSTANCE = new ShowRunnable();

    public ShowRunnable()
    {
    }

    @Override
    public final void run() {
        PutongAct.reportOpenFromStart();
    }
}
