/*
 * Runnable that calls unsubscribe on the captured CountdownTimer5's timerSubscription, reading the
 * field when it runs rather than at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer5;

public final class HomeBaseUnsubscribeTask
        implements Runnable {
    public HomeBaseUnsubscribeTask(CountdownTimer5 instance) {
        this.instance = instance;
    }

    private final CountdownTimer5 instance;

    @Override
    public final void run() {
        instance.timerSubscription.unsubscribe();
    }
}
