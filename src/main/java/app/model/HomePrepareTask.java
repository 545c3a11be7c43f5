/*
 * Shared stateless Runnable whose run only calls NewHomeBaseFrag.doNothingI, so one INSTANCE
 * serves every caller.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomePrepareTask implements Runnable {

    public static final HomePrepareTask INSTANCE = new HomePrepareTask();

    @Override
    public final void run() {
        NewHomeBaseFrag.doNothingI();
    }
}
