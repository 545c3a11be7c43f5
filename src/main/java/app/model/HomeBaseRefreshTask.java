/*
 * Runnable wrapper that calls NewHomeBaseFrag.dismissTopCardOnSwipe with the captured fragment
 * whenever it runs.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag;

public final class HomeBaseRefreshTask
        implements Runnable {
    public HomeBaseRefreshTask(NewHomeBaseFrag instance) {
        this.instance = instance;
    }

    private final NewHomeBaseFrag instance;

    @Override
    public final void run() {
        NewHomeBaseFrag.dismissTopCardOnSwipe(instance);
    }
}
