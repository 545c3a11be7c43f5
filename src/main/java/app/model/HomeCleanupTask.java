/*
 * Shared stateless Runnable whose run only calls NewHomeBaseFrag.doNothingF, so the single
 * INSTANCE can be reused.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeCleanupTask implements Runnable {

    public static final HomeCleanupTask INSTANCE = new HomeCleanupTask();

    @Override
    public final void run() {
        NewHomeBaseFrag.doNothingF();
    }
}
