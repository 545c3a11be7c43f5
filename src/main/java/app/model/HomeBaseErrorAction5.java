/*
 * dWB callback that ignores its argument and calls updateCountdown on the captured CountdownTimer5
 * each time it fires.
 */
package app.model;

import com.p1.mobile.putong.newui.home.NewHomeBaseFrag.CountdownTimer5;

import app.model.dWB;

public final class HomeBaseErrorAction5
        implements dWB {
    public HomeBaseErrorAction5(CountdownTimer5 instance) {
        this.instance = instance;
    }

    private final CountdownTimer5 instance;

    @Override
    public final void call(Object value) {
        instance.updateCountdown();
    }
}
