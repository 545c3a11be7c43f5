/*
 * Shared Runnable with no state whose run calls MainBaseAct.flushLogs, so it can be posted
 * wherever needed.
 */
package app.model;

import com.p1.mobile.putong.ui.main.MainBaseAct;

public final class MainBaseRunnable2 implements Runnable {
    public final static MainBaseRunnable2 INSTANCE = new MainBaseRunnable2();

    @Override
    public final void run() {
        MainBaseAct.flushLogs();
    }
}
