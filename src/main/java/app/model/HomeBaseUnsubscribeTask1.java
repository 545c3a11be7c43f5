/*
 * Runnable that calls unsubscribe on the captured CountdownTimer's timerSubscription, reading the
 * field when it runs rather than at construction.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer;

public final class HomeBaseUnsubscribeTask1
        implements Runnable {
    public HomeBaseUnsubscribeTask1(CountdownTimer instance) {
        this.instance = instance;
    }

    private final CountdownTimer instance;

    @Override
    public final void run() {
        instance.timerSubscription.unsubscribe();
    }
}
