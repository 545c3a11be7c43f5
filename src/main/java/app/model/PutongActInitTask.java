/*
 * Stateless Runnable, shared through INSTANCE, whose run() calls only PutongAct.reportDailyAction.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActInitTask implements Runnable {
    public static final PutongActInitTask INSTANCE = new PutongActInitTask();

    @Override
    public final void run() {
        PutongAct.reportDailyAction();
    }
}
