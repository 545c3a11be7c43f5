/*
 * Runnable that calls unsubscribe on the timer field of the captured HomeBaseFrag$1, reading that
 * field when run rather than at construction.
 */
package app.model;

import com.p1.mobile.putong.ui.home.HomeBaseFrag.HomeBaseFrag$1;

public final class HomeBaseFragUnsubscribeRunnable implements Runnable {
    private final HomeBaseFrag$1 outer;

    public HomeBaseFragUnsubscribeRunnable(HomeBaseFrag$1 outer) {
        this.outer = outer;
    }

    @Override
    public final void run() {
        this.outer.timer.unsubscribe();
    }
}
