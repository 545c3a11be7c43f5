/*
 * Shared stateless Runnable whose run only calls NewHomeBaseFrag.doNothingJ, so one INSTANCE
 * serves all callers.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeStopTask implements Runnable {

    public static final HomeStopTask INSTANCE = new HomeStopTask();

    @Override
    public final void run() {
        NewHomeBaseFrag.doNothingJ();
    }
}
