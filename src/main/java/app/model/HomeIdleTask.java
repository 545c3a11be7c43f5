/*
 * Shared stateless Runnable whose run only calls NewHomeBaseFrag.logPendingDone, so one INSTANCE
 * serves all callers.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeIdleTask implements Runnable {

    public static final HomeIdleTask INSTANCE = new HomeIdleTask();

    @Override
    public final void run() {
        NewHomeBaseFrag.logPendingDone();
    }
}
