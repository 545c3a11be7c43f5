/*
 * Stateless Runnable, shared through INSTANCE, whose run calls PutongAct.reportOpenFromBackground.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class ResetRunnable2 implements Runnable
{
    public static final ResetRunnable2 INSTANCE = new ResetRunnable2();

    public ResetRunnable2()
    {
    }

    @Override
    public final void run() {
        PutongAct.reportOpenFromBackground();
    }
}
