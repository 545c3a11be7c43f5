/*
 * Stateless Runnable, shared through INSTANCE, whose run() calls only PutongAct.setIdleTimeout.
 */
package app.model;

import com.p1.mobile.putong.app.PutongAct;

public final class PutongActResumeTask implements Runnable {
    public static final PutongActResumeTask INSTANCE = new PutongActResumeTask();

    @Override
    public final void run() {
        PutongAct.setIdleTimeout();
    }
}
