/*
 * dWB callback that ignores its argument and calls updateCountdown on the captured CountdownTimer
 * each time it fires.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer;

import app.model.dWB;

public final class HomeBaseErrorAction1
        implements dWB {
    public HomeBaseErrorAction1(CountdownTimer instance) {
        this.instance = instance;
    }

    private final CountdownTimer instance;

    @Override
    public final void call(Object value) {
        instance.updateCountdown();
    }
}
